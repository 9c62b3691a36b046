// Stand-in for Crashlytics' internal BreadcrumbHandler as the merged callback classes
// (app.listeners.NavigationCallback, app.ui.listeners.ActionCallback) name it: receives breadcrumbs.
package app.subscribers;

public interface AnalyticsSubscriber {
    void handleBreadcrumb(String breadcrumb);
}
