// Stand-in for AppLovin's bundled ExoPlayer ListenerSet (l.p_2): its Event type (a_2).
package com.applovin.exoplayer2.l;

public final class p_2 {
    private p_2() {
    }

    public interface a_2 {
        void invoke(Object listener);
    }
}
