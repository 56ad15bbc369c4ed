// Stand-in for Crashlytics' BlockingAnalyticsEventLogger: the logger it forwards to and its time unit.
package receivers;

import java.util.concurrent.TimeUnit;

public final class TimedEventReceiver {
    public final com.facebook.appevents.e_2 logger;
    public final TimeUnit unit;

    public TimedEventReceiver(com.facebook.appevents.e_2 logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
