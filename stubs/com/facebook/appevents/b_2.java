// Stand-in for a Facebook app-events merged-lambda Runnable (b_2): kind 3 turns the insights
// manager on.
package com.facebook.appevents;

import insights.InsightsManager;

public final class b_2 implements Runnable {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            InsightsManager.enabled = true;
        }
    }
}
