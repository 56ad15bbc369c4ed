/*
 * Stands in for a NativeSessionBridge that becomes available later through a deferred provider.
 * The queries read an atomic delegate and give inert answers while it is null. openSession does
 * not go to the delegate: it is queued on the provider as an OpenSessionCommand.
 */
package app.crashlytics;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import kb.t_2;

import app.session.SessionDataBase;

public final class DeferredNativeSessionBridge implements NativeSessionBridge {
    public final inject.Deferred<NativeSessionBridge> bridgeProvider;
    public final AtomicReference<NativeSessionBridge> delegate;

    public DeferredNativeSessionBridge(inject.Deferred<NativeSessionBridge> provider) {
        // Starts null, so isReady and hasSession return false and getSession returns NO_OP_SESSION
        // until something stores a bridge.
        AtomicReference<NativeSessionBridge> atomicReference = new AtomicReference<>(null);
        this.delegate = atomicReference;
        this.bridgeProvider = provider;
        k3.a_2 listener = new k3.a_2(this, 11);
        t_2 deferredProvider = (t_2) provider;
        // The provider is cast to t_2 to register the listener, so a provider of any other class
        // fails here with ClassCastException.
        deferredProvider.a(listener);
    }

    @Override
    public final boolean isReady() {
        NativeSessionBridge nativeSessionBridge = (NativeSessionBridge) this.delegate.get();
        return nativeSessionBridge != null && nativeSessionBridge.isReady();
    }

    @Override
    public final void openSession(String sessionId, String sessionName, long startTime, SessionDataBase sessionMeta) {
        String message = "Deferring native open session: " + sessionId;
        // The message is logged only when the FirebaseCrashlytics tag is loggable at VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((t_2) this.bridgeProvider).a(new OpenSessionCommand(sessionId, sessionName, startTime, sessionMeta));
    }

    @Override
    public final NativeSession getSession(String sessionId) {
        NativeSessionBridge nativeSessionBridge = (NativeSessionBridge) this.delegate.get();
        return nativeSessionBridge == null ? NO_OP_SESSION : nativeSessionBridge.getSession(sessionId);
    }

    @Override
    public final boolean hasSession(String sessionId) {
        NativeSessionBridge nativeSessionBridge = (NativeSessionBridge) this.delegate.get();
        return nativeSessionBridge != null && nativeSessionBridge.hasSession(sessionId);
    }

    public static final class NoOpNativeSession implements NativeSession {
    }

    /**
     * Shared stateless placeholder that getSession returns before a delegate exists.
     */
    public static final NoOpNativeSession NO_OP_SESSION = new NoOpNativeSession();
}
