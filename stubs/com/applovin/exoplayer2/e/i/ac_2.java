// Stand-in for an extractor of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.e.i.ac_2); e() is its factory.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class ac_2 implements h_2 {
    public static h_2[] e() {
        return new h_2[]{new ac_2()};
    }
}
