/*
 * Groups the app, OS and device parts of a session into one immutable value. Its equality, hash
 * and text are built from those three parts.
 */
package app.session;

public final class SessionData extends SessionDataBase {

    public final SessionDataBase.AppData appData;
    public final SessionDataBase.OsDataBase osData;
    public final SessionDataBase.DeviceData deviceData;

    /**
     * The constructor takes the concrete value types but checks none for null. equals and hashCode
     * call methods on all three parts, so each part must be non-null.
     */
    public SessionData(
            AppDataValue appData, OsData osData, DeviceDataValue deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public SessionDataBase.AppData getAppData() {
        return appData;
    }

    @Override
    public SessionDataBase.DeviceData getDeviceData() {
        return deviceData;
    }

    @Override
    public SessionDataBase.OsDataBase getOsData() {
        return osData;
    }

    @Override
    public boolean equals(Object anObject) {
        if (anObject == this) {
            return true;
        }
        // Any SessionDataBase is equal when its three getters return equal parts, whatever its
        // class.
        if (anObject instanceof SessionDataBase) {
            SessionDataBase sessionData = (SessionDataBase) anObject;
            return this.appData.equals(sessionData.getAppData())
                    && this.osData.equals(sessionData.getOsData())
                    && this.deviceData.equals(sessionData.getDeviceData());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = appData.hashCode() ^ 1000003;
        h *= 1000003;
        h ^= osData.hashCode();
        h *= 1000003;
        h ^= deviceData.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The text begins with "StaticSessionData{" rather than the class name and nests each
        // part's own toString.
        return "StaticSessionData{"
                + "appData="
                + appData
                + ", osData="
                + osData
                + ", deviceData="
                + deviceData
                + "}";
    }
}
