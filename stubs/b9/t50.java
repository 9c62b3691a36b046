// Stand-in for AdMob's shrunk b9.t50 (the ads logger): errors go to logcat.
package b9;

import android.util.Log;

public final class t50 {
    private t50() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
