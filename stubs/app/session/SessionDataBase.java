// Stand-in for Crashlytics' StaticSessionData (also named app.session.c0): app, OS and device
// data of a session.
package app.session;

public abstract class SessionDataBase {
    public abstract AppData getAppData();

    public abstract OsDataBase getOsData();

    public abstract DeviceData getDeviceData();

    public abstract static class AppData {
    }

    public abstract static class DeviceData {
    }

    public abstract static class OsDataBase {
        public abstract String getOsRelease();

        public abstract String getOsCodeName();

        public abstract boolean isRooted();
    }
}
