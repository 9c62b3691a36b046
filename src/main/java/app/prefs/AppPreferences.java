package app.prefs;

import android.content.SharedPreferences;

/**
 * The app's settings. prefs and preferences are the same store, the one file PrefStore uses;
 * AdsManager.onCreate sets them before any screen starts.
 */
public final class AppPreferences {
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;

    /**
     * The saved language code; English until one is chosen.
     */
    public static String getLanguage() {
        return prefs.getString("SELECTED_LANGUAGE", "en");
    }

    /**
     * True until the language screen has been passed once.
     */
    public static boolean isFirstRun() {
        return prefs.getBoolean("IS_FIRST_RUN", true);
    }

    /**
     * Unit of the speedometer and history (ordinal of DistanceUnit under DISTANCE_UNIT); KM
     * until one is chosen.
     */
    public static app.track2.DistanceUnit getUnit() {
        int ordinal = prefs != null ? prefs.getInt("DISTANCE_UNIT", 0) : 0;
        return app.track2.DistanceUnit.values()[ordinal];
    }

    /**
     * Stores the route finder's travel mode: RIDE_CAR, RIDE_BIKE or RIDE_WALK.
     */
    public static void saveRideMode(String mode) {
        prefs.edit().putString("CURRENT_RIDE_MODE", mode).apply();
    }

    /**
     * The compass dial style (0, 1 or 2) chosen on the compass screens; 0 until one is chosen.
     */
    public static int getMode() {
        return prefs.getInt("SELECTED_COMPASS_POSITION", 0);
    }

    public static void setMode(int mode) {
        prefs.edit().putInt("SELECTED_COMPASS_POSITION", mode).apply();
    }
}
