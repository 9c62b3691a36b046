package app.log;

import android.util.Log;

/**
 * Writes the app's user-action events to the debug log.
 */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();
    private static final String TAG = "EventLogger";

    private EventLogger() {
    }

    public void log(String event) {
        Log.d(TAG, event);
    }
}
