/*
 * Keeps the touch screen's flashlight setting in step with a toggle: each change sets
 * flashlightEnabled on the activity and saves the same value under KEY_FLASHLIGHT_three.
 */
package app.ui.listeners2;

import android.widget.CompoundButton;

import com.solrero.alrirel.find_my_phone.donttouchphone.DontTouchMyPhoneActivity;

import app.prefs.AppPreferences;

public final class FlashlightToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DontTouchMyPhoneActivity activity;

    public FlashlightToggleListener(DontTouchMyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.flashlightEnabled = isChecked;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the click handler does not block on storage.
        AppPreferences.prefs.edit().putBoolean("KEY_FLASHLIGHT_three", isChecked).apply();
    }
}
