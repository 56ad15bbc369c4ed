// Stand-in for Remote Config's ConfigFetchHandler (obfuscated a_2): its FetchResponse value (a_3).
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public final class a_2 {
    public static final class a_3 {
        public final Date fetchTime;

        public a_3(Date fetchTime) {
            this.fetchTime = fetchTime;
        }
    }
}
