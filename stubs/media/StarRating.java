// Stand-in for ExoPlayer's StarRating (rating type 2; fields: 1 max stars, 2 stars, -1 unrated).
// Its creator is MultiTypeDispatcher's default branch.
package media;

import app.dispatch.MultiTypeDispatcher;

public final class StarRating implements Bundleable {
    public static final Bundleable.Creator CREATOR = new MultiTypeDispatcher(27);

    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars) {
        this.maxStars = maxStars;
        this.starRating = -1.0f;
    }

    public StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
