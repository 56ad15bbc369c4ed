// Stand-in for Crashlytics' StaticSessionData device part (its fields are read by nothing here).
package app.session;

public final class DeviceDataValue extends SessionDataBase.DeviceData {
}
