// Stand-in for Crashlytics' internal DisabledBreadcrumbSource as app.listeners.NavigationCallback
// names it: the source in use until analytics is available; it drops subscriptions.
package app.subscribers;

public class DeferredRegistrar implements SubscriberRegistrar {
    @Override
    public void subscribe(AnalyticsSubscriber subscriber) {
    }
}
