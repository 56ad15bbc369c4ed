// Stand-in for AppLovin's bundled ExoPlayer AnalyticsListener (a.b_2) with its EventTime (a_2);
// a() is the boolean-valued event ConfigApplyAction forwards.
package com.applovin.exoplayer2.a;

public interface b_2 {
    final class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    void a(a_2 eventTime, boolean value);
}
