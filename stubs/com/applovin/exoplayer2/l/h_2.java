// Stand-in for AppLovin's bundled ExoPlayer Consumer (l.h_2).
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
