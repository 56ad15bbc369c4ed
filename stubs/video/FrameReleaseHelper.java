// Stand-in for ExoPlayer's VideoFrameReleaseHelper (its fields and display listener are private
// there): the display's frame period and release offset, in nanoseconds.
package video;

import android.view.Display;

public final class FrameReleaseHelper {
    public long framePeriodNs;
    public long releaseOffsetNs;

    public static final class DisplayHelper {
        public interface Listener {
            void updateRefreshRate(Display display);
        }
    }
}
