// Stand-in for the billing wrapper: nothing is ever bought, so it answers unpaid.
package billing;

public class PurchaseManager {
    private static PurchaseManager instance;

    public static synchronized PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }
}
