/*
 * Contract for opening a native session by id, then checking readiness and fetching or testing for
 * a session.
 */
package app.crashlytics;

import app.session.SessionDataBase;

public interface NativeSessionBridge {

    boolean isReady();

    void openSession(String sessionId, String sessionName, long startTime, SessionDataBase sessionMeta);

    NativeSession getSession(String sessionId);

    boolean hasSession(String sessionId);
}
