// Stand-in for AppLovin's bundled ExoPlayer Extractor type (e.h_2).
package com.applovin.exoplayer2.e;

public interface h_2 {
}
