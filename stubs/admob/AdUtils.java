// Stand-in for the Google Mobile Ads SDK internals (play-services-ads, not served) that app/dispatch/ComboHandler names.
package admob;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdUtils {
    public static final AdHandler sharedHandler = new AdHandler();

    /** Stores value under key in the named preferences file of the ads SDK. */
    public static void handleAction(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
        preferences.edit().putString(key, value).apply();
    }
}
