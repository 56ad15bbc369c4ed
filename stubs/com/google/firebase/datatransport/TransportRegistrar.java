// Stand-in for Firebase datatransport's registrar: a() is its component factory, building the
// transport factory for the container's application context.
package com.google.firebase.datatransport;

import android.content.Context;

import components.ComponentContext;

public final class TransportRegistrar {
    public static final class TransportFactory {
        public final Context context;

        TransportFactory(Context context) {
            this.context = context;
        }
    }

    private TransportRegistrar() {
    }

    public static Object a(ComponentContext container) {
        return new TransportFactory(container.get(Context.class).getApplicationContext());
    }
}
