// Stand-in for the Firebase component MultiTypeDispatcher kind 1 builds: it keeps the context, the
// app's persistence key and its service-info provider / deferred platform info.
package services;

import android.content.Context;

import inject.Deferred;
import inject.Provider;
import platform.PlatformInfo;

public final class ServiceManager {
    public final Context context;
    public final String persistenceKey;
    public final Provider<ServiceInfo> serviceInfo;
    public final Deferred<PlatformInfo> platformInfo;

    public ServiceManager(Context context, String persistenceKey, Provider<ServiceInfo> serviceInfo, Deferred<PlatformInfo> platformInfo) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.serviceInfo = serviceInfo;
        this.platformInfo = platformInfo;
    }
}
