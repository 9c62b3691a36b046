// Stand-in for Crashlytics' internal Logger as app.ui.listeners.ActionCallback names it: writes to
// logcat under the Crashlytics tag.
package app.tasks;

import android.util.Log;

public class CrashLogger {
    public static final CrashLogger DEFAULT = new CrashLogger("FirebaseCrashlytics");

    public final String tag;

    public CrashLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String text) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, text);
        }
    }

    public void warn(String text, Throwable throwable) {
        Log.w(tag, text, throwable);
    }
}
