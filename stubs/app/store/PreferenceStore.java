// Stand-in for the library's preference-backed store as app.runner.DispatchRunnable's default
// kind names it: re-reads its values from the preferences file.
package app.store;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class PreferenceStore {
    public static final Object lock = new Object();

    public final SharedPreferences preferences;
    public final Map<String, Object> values = new HashMap<>();

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Re-reads every value; with clear, the cached values are dropped first. */
    public void refresh(boolean clear) {
        synchronized (lock) {
            if (clear) {
                values.clear();
            }
            values.putAll(preferences.getAll());
        }
    }
}
