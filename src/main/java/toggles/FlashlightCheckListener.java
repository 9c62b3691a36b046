package toggles;

import android.content.Context;
import android.widget.CompoundButton;

import com.solrero.alrirel.find_my_phone.snatching_phone.SnatchingMainActivity;

/**
 * Snatching screen's torch switch: keeps the screen's flag and "flashlight_two" in "MyPrefs",
 * which SnatchingServices reads when it is created.
 */
public final class FlashlightCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SnatchingMainActivity activity;

    public FlashlightCheckListener(SnatchingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.flashlightEnabled = isChecked;
        activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("flashlight_two", isChecked).apply();
    }
}
