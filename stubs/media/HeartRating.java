// Stand-in for ExoPlayer's HeartRating (rating type 0; fields: 1 rated, 2 heart). Its creator is
// MultiTypeDispatcher kind 25.
package media;

import app.dispatch.MultiTypeDispatcher;

public final class HeartRating implements Bundleable {
    public static final Bundleable.Creator CREATOR = new MultiTypeDispatcher(25);

    public final boolean rated;
    public final boolean isHeart;

    public HeartRating() {
        this.rated = false;
        this.isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        this.rated = true;
        this.isHeart = isHeart;
    }

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
