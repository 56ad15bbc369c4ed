// Stand-in for AppLovin's bundled ExoPlayer class j.c_2: its Bundleable value c_3, which d()
// rebuilds from a Bundle, keeping the Bundle's values.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class c_2 {
    private c_2() {
    }

    public static final class c_3 implements g_2 {
        public final Bundle values;

        private c_3(Bundle values) {
            this.values = values;
        }

        public static c_3 d(Bundle bundle) {
            return new c_3(new Bundle(bundle));
        }
    }
}
