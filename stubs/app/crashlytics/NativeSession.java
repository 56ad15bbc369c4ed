// Stand-in for Crashlytics' native session file provider: the type a bridge hands out per session.
package app.crashlytics;

public interface NativeSession {
}
