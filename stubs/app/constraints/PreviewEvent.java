// Stands in for WorkManager's WorkConstraintsTrackerKt (its log tag) under the name app.constraints.ConstraintsTracker uses.
package app.constraints;

import app.scheduling.CallbackScheduler;

public final class PreviewEvent {
    public static final String TAG = CallbackScheduler.createTag("WorkConstraintsTracker");

    private PreviewEvent() {
    }
}
