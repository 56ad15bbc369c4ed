// Stand-in for Crashlytics' AnalyticsDeferredProxy: the breadcrumb handlers registered before the
// analytics connector arrived, and the breadcrumb source / event logger set once it has.
package analytics;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.BreadcrumbHandler;
import receivers.BreadcrumbReceiver;
import receivers.TimedEventReceiver;

public final class AnalyticsBridge {
    public final List<BreadcrumbHandler> breadcrumbHandlers = new ArrayList<>();
    public BreadcrumbReceiver breadcrumbSource;
    public TimedEventReceiver eventLogger;
}
