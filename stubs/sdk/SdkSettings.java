// Stand-in for the Facebook SDK's FacebookSdk object: its INSTANCE and one feature flag.
package sdk;

public final class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();
    public static boolean featureEnabled;

    private SdkSettings() {
    }
}
