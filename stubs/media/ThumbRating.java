// Stand-in for ExoPlayer's ThumbRating (rating type 3; fields: 1 rated, 2 thumbs up).
package media;

import com.google.common.base.Preconditions;

public final class ThumbRating implements Bundleable {
    public static final Bundleable.Creator CREATOR = bundle -> {
        Preconditions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
        boolean rated = bundle.getBoolean(Integer.toString(1, 36), false);
        return new ThumbRating(rated, rated && bundle.getBoolean(Integer.toString(2, 36), false));
    };

    public final boolean rated;
    public final boolean isThumbsUp;

    /**
     * ExoPlayer has no public two-argument constructor; this one accepts any pair.
     */
    public ThumbRating(boolean rated, boolean isThumbsUp) {
        this.rated = rated;
        this.isThumbsUp = isThumbsUp;
    }
}
