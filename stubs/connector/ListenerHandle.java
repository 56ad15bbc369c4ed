// Stand-in for Firebase's AnalyticsConnectorHandle: the handle of a registered listener.
package connector;

public interface ListenerHandle {
}
