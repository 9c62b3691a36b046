package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Alarm settings of the find-my-phone screens that live in the "MyPrefs" file, the same file the
 * screens and their services read directly.
 */
public final class SensitivityPrefs {
    public static final String FILE = "MyPrefs";
    /** Snatching alarm sensitivity, 0 to 100; the service triggers above sensitivity / 10 * 3.5. */
    public static final String KEY_SENSITIVITY = "sensitivity";
    public static final int DEFAULT_SENSITIVITY = 50;
    /** Don't-touch screen: true while the activate button (not deactivate) is shown. */
    public static final String KEY_BUTTON_VISIBILITY = "KEY_BUTTON_VISIBILITY_three";

    private SensitivityPrefs() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static int getSensitivity(Context context) {
        return prefs(context).getInt(KEY_SENSITIVITY, DEFAULT_SENSITIVITY);
    }

    public static void saveButtonsVisible(Context context, boolean visible) {
        prefs(context).edit().putBoolean(KEY_BUTTON_VISIBILITY, visible).apply();
    }
}
