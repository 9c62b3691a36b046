package analytics;

import android.util.Log;

/**
 * Records the app's own usage events in the log.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event) {
        Log.i("EventTracker", event);
    }
}
