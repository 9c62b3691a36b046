// Stand-in for Crashlytics' BlockingAnalyticsEventLogger as app.ui.listeners.ActionCallback names
// it: logs through the wrapped Crashlytics-origin logger.
package events;

import android.os.Bundle;

import common.TaskRunner;

public class AnalyticsWrapper {
    public final TaskRunner logger;

    public AnalyticsWrapper(TaskRunner logger) {
        this.logger = logger;
    }

    public void logEvent(String name, Bundle params) {
        logger.logEvent(name, params);
    }
}
