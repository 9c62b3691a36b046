// Stands in for WorkManager's Logger (androidx.work.Logger, internal) as the app.schedule and app.constraints copies name it.
package app.scheduling;

import android.util.Log;

public final class CallbackScheduler {
    private static final String PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;
    private static final CallbackScheduler INSTANCE = new CallbackScheduler();

    private CallbackScheduler() {
    }

    public static CallbackScheduler get() {
        return INSTANCE;
    }

    /** The tag with the WorkManager prefix, cut to the 23 characters Log allows. */
    public static String createTag(String tag) {
        String prefixed = PREFIX + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
