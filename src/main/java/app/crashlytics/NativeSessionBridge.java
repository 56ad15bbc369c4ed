package app.crashlytics;

import app.session.c0;

/**
 * Operations on native sessions, each looked up by its sessionId string.
 */
public interface NativeSessionBridge {

    boolean isReady();

    void openSession(String sessionId, String sessionName, long startTime, c0 sessionMeta);

    NativeSession getSession(String sessionId);

    boolean hasSession(String sessionId);
}
