// Stand-in for Crashlytics' CrashlyticsAnalyticsListener as app.ui.listeners.ActionCallback names
// it: forwards analytics events to the breadcrumb receiver (callbacks).
package crash;

import android.os.Bundle;

import app.net.Callbacks;
import events.AnalyticsWrapper;

public class CrashlyticsListener {
    public Callbacks callbacks;
    public AnalyticsWrapper analyticsWrapper;

    public void onEvent(String name, Bundle params) {
        Callbacks receiver = callbacks;
        if (receiver != null) {
            receiver.onEvent(name, params);
        }
    }
}
