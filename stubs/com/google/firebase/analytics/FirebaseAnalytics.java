// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not available
// here): events go to android.util.Log instead of the analytics service.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.regex.Pattern;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    /**
     * The service's rule for event names: a letter, then letters, digits or underscores, 40 at
     * most. Other names are dropped.
     */
    private static final Pattern EVENT_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");
    private static FirebaseAnalytics instance;
    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.d(TAG, "Analytics collection " + (enabled ? "enabled" : "disabled"));
    }

    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        if (name == null || !EVENT_NAME.matcher(name).matches()) {
            Log.w(TAG, "Invalid event name, event dropped: " + name);
            return;
        }
        Log.i(TAG, "Event " + name + (params == null ? "" : " " + params));
    }
}
