// Stand-in for the Facebook SDK's FeatureManager (obfuscated l_2): its INSTANCE (a), the features
// (b_2) with their default state, and the callback told whether a feature is on (a_2).
package com.facebook.internal;

public final class l_2 {
    public static final l_2 a = new l_2();

    public enum b_2 {
        CrashReport(true),
        ErrorReport(true),
        AnrReport(true);

        public volatile boolean enabled;

        b_2(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public interface a_2 {
        void d(boolean enabled);
    }

    private l_2() {
    }
}
