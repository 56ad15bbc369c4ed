// Stand-in for ExoPlayer's Bundleable as the residue names it (its Creator method is
// createFromBundle here): a value that can be rebuilt from a Bundle.
package media;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable createFromBundle(Bundle bundle);
    }
}
