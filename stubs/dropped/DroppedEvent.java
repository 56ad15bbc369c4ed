// Stand-in for the datatransport LogEventDropped: why events were dropped.
package dropped;

public final class DroppedEvent {
    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
