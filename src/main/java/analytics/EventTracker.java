package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records the app's own usage events: each is logged and kept, newest last.
 */
public final class EventTracker {
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private EventTracker() {
    }

    public static void track(String event) {
        events.add(event);
        Log.i("EventTracker", event);
    }

    public static List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
