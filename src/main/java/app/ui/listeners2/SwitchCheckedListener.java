/*
 * Routes a checked-change event by action code. Code 0 stores the vibration setting on the touch
 * screen and in AppPreferences, and 1 stores the flashlight setting on the charger screen and in
 * the MyPrefs file. Any other code forwards the change to a chip's two optional listener fields.
 * Cases 0 and 1 set the activity field before saving it.
 */
package app.ui.listeners2;

import android.content.SharedPreferences;

import com.solrero.alrirel.find_my_phone.donttouchphone.DontTouchMyPhoneActivity;
import com.solrero.alrirel.find_my_phone.unplug_charger.DontUnplugCharger;
import android.widget.CompoundButton.OnCheckedChangeListener;

import app.prefs.AppPreferences;
import app.ui.chip.Chip;
import app.ui.chip.ChipCloseListener;

public final class SwitchCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Object target;

    public SwitchCheckedListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton view, boolean z) {
        switch (this.action) {
            case 0:
                DontTouchMyPhoneActivity touchActivity = (DontTouchMyPhoneActivity) this.target;
                touchActivity.vibrationEnabled = z;
                AppPreferences.prefs.edit().putBoolean("KEY_VIBRATION_three", z).apply();
                return;
            case 1:
                DontUnplugCharger chargerActivity = (DontUnplugCharger) this.target;
                chargerActivity.flashlightOn = z;
                // Mode 0 is Context.MODE_PRIVATE, and the file is opened through the activity's
                // self reference.
                SharedPreferences.Editor editor = chargerActivity.self.getSharedPreferences("MyPrefs", 0).edit();
                editor.putBoolean("flashlight", z);
                editor.apply();
                return;
            default:
                Chip chip = (Chip) this.target;
                ChipCloseListener<Chip> chipCloseListener = chip.D;
                // Each field is null-checked and skipped when unset, so a chip with neither set
                // ignores the change. notifyCheckedChanged runs before the forwarded
                // onCheckedChanged.
                if (chipCloseListener != null) {
                    chipCloseListener.notifyCheckedChanged();
                }

                OnCheckedChangeListener onCheckedChangeListener = chip.C;
                if (onCheckedChangeListener != null) {
                    // The same view and checked state this listener received are passed on
                    // unchanged.
                    onCheckedChangeListener.onCheckedChanged(view, z);
                }
                return;
        }
    }
}
