// Stand-in for com.google.firebase.firestore.util.Logger (firebase-firestore, not in the build):
// debug lines in Firestore's format, written to logcat.
package com.google.firebase.firestore.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String toLog, Object... values) {
        if (Log.isLoggable("Firestore", Log.DEBUG)) {
            Log.d("Firestore", tag + ": " + String.format(toLog, values));
        }
    }
}
