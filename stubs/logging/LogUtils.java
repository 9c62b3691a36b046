// Stands in for the library's warning logger (Lottie's Logger.warning) as app.net copies name it.
package logging;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("LogUtils", message, error);
    }
}
