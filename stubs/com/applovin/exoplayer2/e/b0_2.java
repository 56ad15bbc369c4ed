// Stand-in for the ExtractorsFactory default body (e.b0_2): the URI and headers don't change the
// choice, so it gives the factory's extractors.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {
    private b0_2() {
    }

    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
