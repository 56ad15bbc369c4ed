// Stand-in for a Bundleable value of AppLovin's bundled ExoPlayer (am): b() rebuilds it from a
// Bundle, keeping the Bundle's values.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class am implements g_2 {
    public final Bundle values;

    private am(Bundle values) {
        this.values = values;
    }

    public static am b(Bundle bundle) {
        return new am(new Bundle(bundle));
    }
}
