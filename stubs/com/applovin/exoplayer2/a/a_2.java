// Stand-in for AppLovin's bundled ExoPlayer AnalyticsCollector (a.a_2): A() delivers a boolean
// event with its time to a listener.
package com.applovin.exoplayer2.a;

public final class a_2 {
    private a_2() {
    }

    public static void A(b_2.a_2 eventTime, boolean value, b_2 listener) {
        listener.a(eventTime, value);
    }
}
