// Stand-in for Crashlytics' BreadcrumbHandler: takes one breadcrumb text.
package breadcrumbs;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
