// Stand-in for the Facebook SDK's FetchedAppGateKeepersManager (n_2): no server here, so the
// gatekeepers are the local feature states and c() runs the check on the SDK's executor.
package com.facebook.internal;

public final class n_2 {
    private n_2() {
    }

    public static void c(m_2 check) {
        e0.I(check);
    }
}
