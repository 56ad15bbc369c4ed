// Stand-in for an R8 merged-lambda class of the Crashlytics SDK. Kind 11 is the native-component
// handler of DeferredNativeSessionBridge: once the provider arrives, it becomes the bridge's delegate.
package k3;

import android.util.Log;

import app.crashlytics.DeferredNativeSessionBridge;
import app.crashlytics.NativeSessionBridge;
import inject.Deferred;
import inject.Provider;

public final class a_2 implements Deferred.DeferredHandler<NativeSessionBridge> {
    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handle(Provider<NativeSessionBridge> provider) {
        if (kind != 11) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        ((DeferredNativeSessionBridge) target).delegate.set(provider.get());
    }
}
