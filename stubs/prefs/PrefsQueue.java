// Stand-in for Firebase Messaging's SharedPreferencesQueue as PostRunnable kind 5 writes it.
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * Holds state only; Firebase's queue also writes changes back through an executor.
 */
public final class PrefsQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PrefsQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
