// Stand-in for AppLovin's bundled ExoPlayer class ba_2: its Bundleable value c_2, which b() rebuilds
// from a Bundle, keeping the Bundle's values.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ba_2 {
    private ba_2() {
    }

    public static final class c_2 implements g_2 {
        public final Bundle values;

        private c_2(Bundle values) {
            this.values = values;
        }

        public static c_2 b(Bundle bundle) {
            return new c_2(new Bundle(bundle));
        }
    }
}
