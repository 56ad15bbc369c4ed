// Stand-in for AppLovin's bundled ExoPlayer DrmSessionManager (d.h_2): its DrmSessionReference (a_2).
package com.applovin.exoplayer2.d;

public final class h_2 {
    private h_2() {
    }

    public interface a_2 {
        void release();
    }
}
