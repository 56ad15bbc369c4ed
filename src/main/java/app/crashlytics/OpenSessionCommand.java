package app.crashlytics;

import app.session.c0;

/**
 * Holds the openSession arguments so the call can be made later on whatever bridge the provider
 * returns.
 */
public final class OpenSessionCommand implements hc.a_2.a_3 {
    public final c0 sessionMeta;
    public final String sessionId;
    public final String sessionName;
    public final long startTime;

    public OpenSessionCommand(String sessionId, String sessionName, long startTime, c0 sessionMeta) {
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.startTime = startTime;
        this.sessionMeta = sessionMeta;
    }

    @Override
    public final void e(hc.b_2 provider) {
        String sessionId = this.sessionId;
        String sessionName = this.sessionName;
        long startTime = this.startTime;
        c0 sessionMeta = this.sessionMeta;
        ((NativeSessionBridge) provider.get()).openSession(sessionId, sessionName, startTime, sessionMeta);
    }
}
