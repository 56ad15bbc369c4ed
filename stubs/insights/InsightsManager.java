// Stand-in for the Facebook SDK's app-events insights manager: turned on by com.facebook.appevents.b_2(3).
package insights;

public final class InsightsManager {
    public static final InsightsManager INSTANCE = new InsightsManager();
    public static volatile boolean enabled;

    private InsightsManager() {
    }
}
