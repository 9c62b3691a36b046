// Stand-in for a Firebase component (an analytics client handed over through a deferred
// provider) as app.listeners.NavigationCallback names it: started once it is available.
package app.analytics;

public class AnalyticsClient {
    public boolean started;

    public void start() {
        started = true;
    }
}
