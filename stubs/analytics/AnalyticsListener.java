// Stand-in for Crashlytics' analytics connector listener: events go to the breadcrumb receiver,
// Crashlytics-origin ones to the origin receiver.
package analytics;

import receivers.BreadcrumbReceiver;
import receivers.TimedEventReceiver;

public final class AnalyticsListener {
    public BreadcrumbReceiver breadcrumbReceiver;
    public TimedEventReceiver originReceiver;
}
