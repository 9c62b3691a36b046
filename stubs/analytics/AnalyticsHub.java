// Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector as
// app.ui.listeners.ActionCallback names it: one listener may register per origin.
package analytics;

import android.os.Bundle;

import crash.CrashlyticsListener;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsHub {
    private final Map<String, CrashlyticsListener> listeners = new HashMap<>();

    /** The handle of a registered listener. */
    public interface Registration {
        void unregister();
    }

    /** Null when a listener is already registered for origin. */
    public synchronized Registration register(String origin, CrashlyticsListener listener) {
        if (listeners.containsKey(origin)) {
            return null;
        }
        listeners.put(origin, listener);
        return () -> {
            synchronized (AnalyticsHub.this) {
                listeners.remove(origin);
            }
        };
    }

    public synchronized void logEvent(String origin, String name, Bundle params) {
        CrashlyticsListener listener = listeners.get(origin);
        if (listener != null) {
            listener.onEvent(name, params);
        }
    }
}
