/*
 * Captures the four openSession arguments so the call can run later. When handle receives the
 * provider, it takes the provider's instance, casts it to NativeSessionBridge and opens the
 * session with the stored values unchanged.
 */
package app.crashlytics;

import app.session.SessionDataBase;

public final class OpenSessionCommand implements inject.Deferred.DeferredHandler {
    public final SessionDataBase sessionMeta;
    public final String sessionId;
    public final String sessionName;
    public final long startTime;

    public OpenSessionCommand(String sessionId, String sessionName, long startTime, SessionDataBase sessionMeta) {
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.startTime = startTime;
        this.sessionMeta = sessionMeta;
    }

    @Override
    public final void handle(inject.Provider provider) {
        String sessionId = this.sessionId;
        String sessionName = this.sessionName;
        long startTime = this.startTime;
        SessionDataBase sessionMeta = this.sessionMeta;
        ((NativeSessionBridge) provider.get()).openSession(sessionId, sessionName, startTime, sessionMeta);
    }
}
