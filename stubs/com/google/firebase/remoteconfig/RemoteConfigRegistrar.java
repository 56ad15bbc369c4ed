// Stand-in for Remote Config's registrar: a() is its component factory, building the remote-config
// component for the container's application context.
package com.google.firebase.remoteconfig;

import android.content.Context;

import components.ComponentContext;

public final class RemoteConfigRegistrar {
    public static final class RemoteConfigComponent {
        public final Context context;

        RemoteConfigComponent(Context context) {
            this.context = context;
        }
    }

    private RemoteConfigRegistrar() {
    }

    public static Object a(ComponentContext container) {
        return new RemoteConfigComponent(container.get(Context.class).getApplicationContext());
    }
}
