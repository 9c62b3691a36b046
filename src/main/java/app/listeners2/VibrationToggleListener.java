/*
 * Keeps the vibration switch in step with both the screen's vibrationOn flag and the "vibration"
 * boolean in the private "MyPrefs" preferences, writing both on every change.
 */
package app.listeners2;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.solrero.alrirel.find_my_phone.unplug_charger.DontUnplugCharger;

public final class VibrationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DontUnplugCharger charger;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DontUnplugCharger charger = this.charger;
        charger.vibrationOn = z;
        SharedPreferences.Editor editor = charger.self.getSharedPreferences("MyPrefs", 0).edit();
        editor.putBoolean("vibration", z);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public VibrationToggleListener(DontUnplugCharger dontUnplugCharger) {
        this.charger = dontUnplugCharger;
    }
}
