// Stand-in for the Facebook SDK's restrictive-data rule manager: enabled flag and initialize(),
// which (once enabled) marks the rules as loaded.
package rules;

public final class RuleManager {
    public static final RuleManager INSTANCE = new RuleManager();
    public static boolean enabled;
    public static boolean initialized;

    private RuleManager() {
    }

    public void initialize() {
        if (enabled) {
            initialized = true;
        }
    }
}
