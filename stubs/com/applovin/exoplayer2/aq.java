// Stand-in for a Bundleable value of AppLovin's bundled ExoPlayer (aq): b() rebuilds it from a
// Bundle, keeping the Bundle's values.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class aq implements g_2 {
    public final Bundle values;

    private aq(Bundle values) {
        this.values = values;
    }

    public static aq b(Bundle bundle) {
        return new aq(new Bundle(bundle));
    }
}
