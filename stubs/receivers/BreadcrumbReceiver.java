// Stand-in for Crashlytics' BreadcrumbAnalyticsEventReceiver: the handlers breadcrumbs go to.
package receivers;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.BreadcrumbHandler;

public final class BreadcrumbReceiver {
    public final List<BreadcrumbHandler> handlers = new ArrayList<>();

    public void addHandler(BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
