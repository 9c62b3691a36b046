package tracking;

import android.content.Context;
import android.content.SharedPreferences;

import constants.UsageFeature;

/**
 * Counts how often a feature is used, in the app's preferences under USAGE_&lt;feature&gt;.
 */
public final class UsageStatsHelper {
    public final SharedPreferences preferences;
    public final int mode;

    public UsageStatsHelper(SharedPreferences preferences, int mode) {
        this.preferences = preferences;
        this.mode = mode;
    }

    /** Adds one use of feature; returns the new count (0 when there is no store). */
    public int record(Context context, UsageFeature feature) {
        SharedPreferences store = preferences != null ? preferences
                : context.getSharedPreferences(context.getPackageName() + "_usage", Context.MODE_PRIVATE);
        String key = "USAGE_" + feature.name();
        int count = store.getInt(key, 0) + 1;
        store.edit().putInt(key, count).apply();
        return count;
    }
}
