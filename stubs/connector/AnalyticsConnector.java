// Stand-in for Firebase's AnalyticsConnector: registers a listener for one origin; null when that
// origin already has one.
package connector;

import analytics.AnalyticsListener;

public interface AnalyticsConnector {
    ListenerHandle registerListener(String origin, AnalyticsListener listener);
}
