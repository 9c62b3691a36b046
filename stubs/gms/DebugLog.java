// Stand-in for Firestore's Logger (debug lines by level and tag) as the dispatch runnables call it.
package gms;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(int level, String tag, String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }
}
