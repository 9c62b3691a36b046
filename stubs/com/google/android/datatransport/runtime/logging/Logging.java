// Stand-in for com.google.android.datatransport.runtime.logging.Logging (transport-runtime, not in
// the build).
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void d(String tag, String message, Object arg) {
        if (Log.isLoggable("TRuntime." + tag, Log.DEBUG)) {
            Log.d("TRuntime." + tag, String.format(message, arg));
        }
    }
}
