// Stand-in for the Facebook SDK's UserSettingsManager: whether automatic event collection is on
// (the SDK's default: on).
package sdk;

public final class UserSettings {
    public static volatile boolean collectionEnabled = true;

    private UserSettings() {
    }

    public static boolean isCollectionEnabled() {
        return collectionEnabled;
    }
}
