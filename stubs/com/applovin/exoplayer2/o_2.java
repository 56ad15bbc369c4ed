// Stand-in for a Bundleable value of AppLovin's bundled ExoPlayer (o_2): b() rebuilds it from a
// Bundle, keeping the Bundle's values.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class o_2 implements g_2 {
    public final Bundle values;

    private o_2(Bundle values) {
        this.values = values;
    }

    public static o_2 b(Bundle bundle) {
        return new o_2(new Bundle(bundle));
    }
}
