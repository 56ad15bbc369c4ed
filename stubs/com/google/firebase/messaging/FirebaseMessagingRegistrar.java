// Stand-in for FCM's registrar: a() is its component factory, building the messaging component for
// the container's application context.
package com.google.firebase.messaging;

import android.content.Context;

import components.ComponentContext;

public final class FirebaseMessagingRegistrar {
    public static final class Messaging {
        public final Context context;

        Messaging(Context context) {
            this.context = context;
        }
    }

    private FirebaseMessagingRegistrar() {
    }

    public static Object a(ComponentContext container) {
        return new Messaging(container.get(Context.class).getApplicationContext());
    }
}
