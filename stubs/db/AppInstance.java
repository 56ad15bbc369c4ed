// Stand-in for FirebaseApp as MultiTypeDispatcher reads it: getConfig() gives the app's
// persistence key.
package db;

public final class AppInstance {
    private final String persistenceKey;

    public AppInstance(String persistenceKey) {
        this.persistenceKey = persistenceKey;
    }

    public String getConfig() {
        return persistenceKey;
    }
}
