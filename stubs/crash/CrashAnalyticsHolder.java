// Stand-in for Crashlytics' AnalyticsDeferredProxy as app.ui.listeners.ActionCallback names it:
// the subscribers waiting for analytics, then the breadcrumb receiver and event logger in use.
package crash;

import app.net.Callbacks;
import app.subscribers.AnalyticsSubscriber;
import events.AnalyticsWrapper;

import java.util.ArrayList;
import java.util.List;

public class CrashAnalyticsHolder {
    public final List<AnalyticsSubscriber> subscribers = new ArrayList<>();
    public Callbacks callbacks;
    public AnalyticsWrapper analyticsWrapper;
}
