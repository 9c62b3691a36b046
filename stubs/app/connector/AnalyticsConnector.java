// Stand-in for the Firebase component holder as app.listeners.NavigationCallback names it: keeps
// the analytics client once the deferred provider supplies it.
package app.connector;

import app.analytics.AnalyticsClient;

public class AnalyticsConnector {
    public AnalyticsClient analytics;
}
