// Stand-in for AdMob's shrunk a8.n1_2 (the ads utilities): no offline-ping scheduler is available here.
package a8;

import android.content.Context;

public final class n1_2 {
    /** The scheduler service of the ads SDK for a context; the SDK is not present, so null. */
    public static j0_2 N(Context context) {
        return null;
    }
}
