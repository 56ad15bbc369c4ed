// Stand-in for FCM's WakeLockHolder (obfuscated e0): a() completes a wakeful intent by clearing its
// wakeful marker (this stand-in holds no wake lock).
package com.google.firebase.messaging;

import android.content.Intent;

public final class e0 {
    static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    private e0() {
    }

    public static void a(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_WAKEFUL_INTENT, false)) {
            intent.removeExtra(EXTRA_WAKEFUL_INTENT);
        }
    }
}
