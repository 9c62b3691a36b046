/*
 * Shows the settings screen for the motion alarm and keeps every control in step with the
 * "MyPrefs" shared preferences file. onCreate reads the stored visibility flag, torch and
 * vibration switches, alarm volume and sensitivity, and pushes them into the bound views. It then
 * attaches listeners that write each change straight back. The volume bar stores under
 * "ringtone_volume_TWO", which SnatchingServices reads when it is created. onResume and onPause
 * reload and save the visibility flag, and updateButtonVisibility turns that flag into which of
 * two row groups is shown.
 */
package com.solrero.alrirel.find_my_phone.snatching_phone;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.live.mobile.location.tracker.R;

import app.binding.SettingsBinding2;
import prefs.SensitivityPrefs;
import toggles.FlashlightCheckListener;
import toggles.VibrationCheckListener;
import app.tracking.ButtonClickListener;
import app.tracking.ClickHandler;

public class SnatchingMainActivity extends AppCompatActivity {
    public SettingsBinding2 binding;
    /**
     * Set to this in onCreate before any preference read, so the anonymous listeners and
     * updateButtonVisibility can reach the activity's preferences through it.
     */
    public SnatchingMainActivity activity;
    /**
     * After onCreate or onResume, buttonsHidden is always the inverse of this flag: true shows
     * rowOne and titleOne, false shows rowTwo and container instead.
     */
    public boolean buttonVisible = true;
    public boolean buttonsHidden = false;
    public boolean flashlightEnabled = false;
    public boolean vibrationEnabled = false;
    public final static int INITIAL_STATE = 0;
    /**
     * Set in onCreate when a running SnatchingServices is found, otherwise left false.
     */
    public boolean serviceRunning = false;

    /**
     * Applies the flag to both row groups, so exactly one group is visible while the other keeps
     * its layout space as INVISIBLE. It then saves buttonVisible, so a later onCreate or onResume
     * restores the same group.
     */
    public final void updateButtonVisibility() {
        binding.rowOne.setVisibility(buttonVisible ? View.VISIBLE : View.INVISIBLE);
        binding.titleOne.setVisibility(buttonVisible ? View.VISIBLE : View.INVISIBLE);
        binding.rowTwo.setVisibility(buttonsHidden ? View.VISIBLE : View.INVISIBLE);
        binding.container.setVisibility(buttonsHidden ? View.VISIBLE : View.INVISIBLE);
        SharedPreferences prefs = activity.getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("buttonVisibility_two", buttonVisible);
        editor.apply();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_snatching_main, null, false);
        setContentView(binding.getRoot());
        activity = this;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // check whether the snatching service is already running
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // On recent Android releases getRunningServices returns only the caller's own
            // services, which is enough here because only SnatchingServices is matched by class
            // name.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (SnatchingServices.class.getName().equals(service.service.getClassName())) {
                    serviceRunning = true;
                    break;
                }
            }
        }

        // Defaults differ per key: a missing visibility flag shows the first row group, and
        // missing torch and vibration flags leave both switches off.
        buttonVisible = activity.getSharedPreferences("MyPrefs", MODE_PRIVATE).getBoolean("buttonVisibility_two", true);
        buttonsHidden = !buttonVisible;
        flashlightEnabled = activity.getSharedPreferences("MyPrefs", MODE_PRIVATE).getBoolean("flashlight_two", false);
        vibrationEnabled = activity.getSharedPreferences("MyPrefs", MODE_PRIVATE).getBoolean("vibration_two", false);

        // Sensitivity is read through SensitivityPrefs, while the bar's listener below writes the
        // "sensitivity" key directly.
        int currentSensitivity = SensitivityPrefs.getSensitivity(this);

        binding.seekOne.setProgress(currentSensitivity);
        binding.labelTwo.setText(String.valueOf(currentSensitivity));
        // When no volume was saved, the default is the bar's own current progress, so the layout's
        // initial value stays and is echoed into labelOne.
        binding.seekTwo.setProgress(activity.getSharedPreferences("MyPrefs", MODE_PRIVATE).getInt("ringtone_volume_TWO", binding.seekTwo.getProgress()));
        binding.labelOne.setText(String.valueOf(binding.seekTwo.getProgress()));


        // Runs only after the flags are loaded, and also writes the visibility flag back
        // unchanged.
        updateButtonVisibility();
        // The switches are set before their listeners are attached below, so restoring the saved
        // state does not fire those listeners.
        binding.toggleOne.setChecked(flashlightEnabled);
        binding.toggleTwo.setChecked(vibrationEnabled);


        binding.rowOne.setOnClickListener(new ButtonClickListener(this, 3));
        binding.rowTwo.setOnClickListener(new ClickHandler(this, 2));

        binding.toggleOne.setOnCheckedChangeListener(new FlashlightCheckListener(this));
        binding.toggleTwo.setOnCheckedChangeListener(new VibrationCheckListener(this));

        // Every change shows the value in labelOne and saves it with apply, an asynchronous write
        // where the last value wins. Dragging to 70 stores 70, which the service later scales to a
        // volume of 0.7.
        binding.seekTwo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.labelOne.setText("" + progress);
                SharedPreferences prefs = activity.getSharedPreferences("MyPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("ringtone_volume_TWO", progress);
                editor.apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Saves each sensitivity step under "sensitivity" and mirrors it in labelTwo; labelTwo
        // belongs to this bar and labelOne to the volume bar.
        binding.seekOne.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.labelTwo.setText("" + progress);
                SharedPreferences prefs = activity.getSharedPreferences("MyPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("sensitivity", progress);
                editor.apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Saving on pause keeps the flag even if the process is later killed without reaching
        // onDestroy.
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("buttonVisibility_two", buttonVisible);
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads the flag on each return to the screen, so the shown group matches the stored
        // value, including a change written while the activity was paused.
        buttonVisible = getSharedPreferences("MyPrefs", MODE_PRIVATE).getBoolean("buttonVisibility_two", true);
        buttonsHidden = !buttonVisible;
        updateButtonVisibility();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
