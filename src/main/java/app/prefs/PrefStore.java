/*
 * Reads three values from the "private" shared-preferences file, which is opened when the class is
 * first loaded, so AdsManager must already have a context then. Unset keys give null, null and
 * false.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import ads.AdsManager;

public final class PrefStore {

    public static SharedPreferences prefs = AdsManager.getContext()
            .getSharedPreferences("private", Context.MODE_PRIVATE);

    public static String getDeviceName() {
        return prefs.getString("DEVICE_NAME", null);
    }

    public static String getUserCode() {
        return prefs.getString("USER_CODE", null);
    }

    public static boolean isMapFirstRun() {
        return prefs.getBoolean("IS_MAP_FIRST_RUN", false);
    }

}
