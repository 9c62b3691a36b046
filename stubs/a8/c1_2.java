// Stand-in for AdMob's shrunk a8.c1_2 (the ads logger): errors go to logcat.
package a8;

import android.util.Log;

public final class c1_2 {
    private c1_2() {
    }

    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
