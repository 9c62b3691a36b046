// Stand-in for Crashlytics' internal BreadcrumbSource as app.listeners.NavigationCallback names
// it: a source that subscribers register with.
package app.subscribers;

public interface SubscriberRegistrar {
    void subscribe(AnalyticsSubscriber subscriber);
}
