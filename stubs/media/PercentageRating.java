// Stand-in for ExoPlayer's PercentageRating (rating type 1; field 1 the percent, -1 unrated).
package media;

import com.google.common.base.Preconditions;

public final class PercentageRating implements Bundleable {
    public static final Bundleable.Creator CREATOR = bundle -> {
        Preconditions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
        return new PercentageRating(bundle.getFloat(Integer.toString(1, 36), -1.0f));
    };

    public final float percent;

    /**
     * No 0..100 range check here, unlike ExoPlayer.
     */
    public PercentageRating(float percent) {
        this.percent = percent;
    }
}
