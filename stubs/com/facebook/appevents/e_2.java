// Stand-in for Crashlytics' origin analytics-event logger (R8-merged name e_2): logs through the
// analytics connector; kind selects the origin branch.
package com.facebook.appevents;

import connector.AnalyticsConnector;

public final class e_2 {
    public final AnalyticsConnector connector;
    public final int kind;

    public e_2(AnalyticsConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }
}
