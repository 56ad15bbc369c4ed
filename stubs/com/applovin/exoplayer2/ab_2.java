// Stand-in for AppLovin's bundled ExoPlayer class ab_2: its Bundleable value e_2, which b() rebuilds
// from a Bundle, keeping the Bundle's values.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ab_2 {
    private ab_2() {
    }

    public static final class e_2 implements g_2 {
        public final Bundle values;

        private e_2(Bundle values) {
            this.values = values;
        }

        public static e_2 b(Bundle bundle) {
            return new e_2(new Bundle(bundle));
        }
    }
}
