// Stand-in for Crashlytics' report model: only the session user identifier type is used.
package app.session;

public abstract class ReportData {
    public abstract static class SessionInfo {
        public abstract static class Identifier {
            public abstract String getIdentifier();
        }
    }
}
