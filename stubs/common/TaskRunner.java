// Stand-in for Crashlytics' internal CrashlyticsOriginAnalyticsEventLogger as
// app.ui.listeners.ActionCallback names it (a merged multi-kind class, built with kind 17): logs
// Crashlytics-origin events through the analytics hub.
package common;

import android.os.Bundle;

import analytics.AnalyticsHub;

public class TaskRunner {
    public final AnalyticsHub hub;
    public final int kind;

    public TaskRunner(AnalyticsHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    public void logEvent(String name, Bundle params) {
        hub.logEvent("clx", name, params);
    }
}
