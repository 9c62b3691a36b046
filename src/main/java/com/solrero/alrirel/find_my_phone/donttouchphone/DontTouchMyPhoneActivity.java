/*
 * Shows the controls of the proximity alarm: activate and deactivate buttons, flashlight and
 * vibration switches, and a volume bar. On setup it checks whether DontTouchMyPhoneServices is
 * already running, loads the visibility flag from MyPrefs and the switch states from
 * AppPreferences.prefs, and wires each control to a listener. The volume bar writes
 * KEY_RINGTONE_VOLUME_three straight to AppPreferences.prefs, and the service reads that value as
 * a percentage when it is created. buttonsVisible and showExtraButton are opposites; they are
 * re-read on resume and written back through SensitivityPrefs by refreshVisibility and onPause.
 */
package com.solrero.alrirel.find_my_phone.donttouchphone;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import com.live.mobile.location.tracker.R;

import base.ActivityHost;
import app.ui.listeners2.ActivityButtonClickListener;
import app.ui.listeners2.ButtonActionClickListener;
import app.ui.listeners2.FlashlightToggleListener;
import app.ui.listeners2.SwitchCheckedListener;
import app.binding.DontTouchBaseBinding;
import app.prefs.AppPreferences;
import prefs.SensitivityPrefs;

public class DontTouchMyPhoneActivity extends ActivityHost<DontTouchBaseBinding> {

    /**
     * True shows the activate button and label, false shows the deactivate button; showExtraButton
     * is set to its opposite wherever it is assigned here.
     */
    public boolean buttonsVisible = true;
    public boolean showExtraButton = false;

    public boolean flashlightEnabled = false;
    public boolean vibrationEnabled = false;
    /**
     * Assigned to this in initViews; refreshVisibility uses it as a Context, so it must not run
     * before initViews.
     */
    public DontTouchMyPhoneActivity activity;
    public boolean serviceRunning = false;
    public static final int NO_FLAGS = 0;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_dont_touch_my_phone;
    }

    @Override
    public final void initViews() {

        activity = this;

        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        

        // From API 26 getRunningServices returns only the caller's own services, which covers this
        // app's service; the match is by full class name.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        serviceRunning = false;
        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (DontTouchMyPhoneServices.class.getName().equals(service.service.getClassName())) {
                    serviceRunning = true;
                    break;
                }
            }
        }



        // A missing key defaults to true, so a first launch shows the activate button.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        buttonsVisible =  sharedPreferences.getBoolean("KEY_BUTTON_VISIBILITY_three", true);
        showExtraButton = !buttonsVisible;

        // The switches and the service keep these two in AppPreferences.prefs, so they are read there.
        SharedPreferences sharedPreferences2 = AppPreferences.prefs;
        flashlightEnabled =  sharedPreferences2.getBoolean("KEY_FLASHLIGHT_three", false);

        SharedPreferences sharedPreferences3 = AppPreferences.prefs;
        vibrationEnabled =  sharedPreferences3.getBoolean("KEY_VIBRATION_three", false);


        refreshVisibility();

        // Checked states are restored before the listeners are attached, so restoring them does
        // not trigger the listeners.
        binding.flashlightSwitch.setChecked(flashlightEnabled);
        binding.vibrationSwitch.setChecked(vibrationEnabled);

        binding.activateButton.setOnClickListener(new ActivityButtonClickListener(this,0));

        binding.deactivateButton.setOnClickListener(new ButtonActionClickListener(this,0));
        binding.flashlightSwitch.setOnCheckedChangeListener(new FlashlightToggleListener(this));
        binding.vibrationSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(this,0));
        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change is saved at once; a running service keeps the volume it read when
                // created, so the new value applies the next time the service is created.
                binding.volumeText.setText("" + progress);
                AppPreferences.prefs.edit().putInt("KEY_RINGTONE_VOLUME_three", progress).apply();
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    /**
     * Re-reads the visibility flag, since it may have changed while the screen was hidden; the
     * active indicator is shown here and hidden again in onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();

        binding.activeIndicator.setVisibility(View.VISIBLE);


        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        buttonsVisible =  sharedPreferences.getBoolean("KEY_BUTTON_VISIBILITY_three", true);
        showExtraButton = !buttonsVisible;
        refreshVisibility();
    }

    public final void refreshVisibility() {
        // INVISIBLE keeps the views' layout space, so toggling does not shift the other controls;
        // the flag is then persisted through SensitivityPrefs.
        binding.activateButton.setVisibility(buttonsVisible ? View.VISIBLE : View.INVISIBLE);

        binding.activateLabel.setVisibility(buttonsVisible ? View.VISIBLE : View.INVISIBLE);
        binding.deactivateButton.setVisibility(showExtraButton ? View.VISIBLE : View.INVISIBLE);

        SensitivityPrefs.saveButtonsVisible(activity, buttonsVisible);
        SensitivityPrefs.saveButtonsVisible(activity, buttonsVisible);
    }



    @Override
    public final void onPause() {
        super.onPause();
        binding.activeIndicator.setVisibility(View.INVISIBLE);
        SensitivityPrefs.saveButtonsVisible(this, buttonsVisible);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }//end method


}//end activity
