// Stand-in for AppLovin's bundled ExoPlayer DRM event dispatching (d.g): the listener (a_2) its
// events call.
package com.applovin.exoplayer2.d;

public final class g {
    private g() {
    }

    public interface a_2 {
        void c();
    }
}
