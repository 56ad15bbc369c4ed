// Stand-in for the release body of AppLovin-ExoPlayer's empty DrmSessionReference (d.f0_2): the
// empty reference holds nothing, so releasing it has nothing to free.
package com.applovin.exoplayer2.d;

public final class f0_2 {
    private f0_2() {
    }

    public static void a() {
    }
}
