package toggles;

import android.content.Context;
import android.widget.CompoundButton;

import com.solrero.alrirel.find_my_phone.snatching_phone.SnatchingMainActivity;

/**
 * Snatching screen's vibration switch: keeps the screen's flag and "vibration_two" in "MyPrefs",
 * which SnatchingServices reads when it is created.
 */
public final class VibrationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SnatchingMainActivity activity;

    public VibrationCheckListener(SnatchingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.vibrationEnabled = isChecked;
        activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("vibration_two", isChecked).apply();
    }
}
