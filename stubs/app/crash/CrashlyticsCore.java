// Stand-in for Crashlytics' AnalyticsDeferredProxy as app.listeners.NavigationCallback names it:
// the current breadcrumb source (registrar) and the subscribers kept while it is deferred.
package app.crash;

import app.subscribers.AnalyticsSubscriber;
import app.subscribers.DeferredRegistrar;
import app.subscribers.SubscriberRegistrar;

import java.util.ArrayList;
import java.util.List;

public class CrashlyticsCore {
    public SubscriberRegistrar registrar = new DeferredRegistrar();
    public final List<AnalyticsSubscriber> pendingSubscribers = new ArrayList<>();
}
