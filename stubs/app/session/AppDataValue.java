// Stand-in for Crashlytics' StaticSessionData app part (its fields are read by nothing here).
package app.session;

public final class AppDataValue extends SessionDataBase.AppData {
}
