/*
 * Settings screen for the charger alarm, backed by the "MyPrefs" preferences. It restores and
 * saves which of two layouts is shown, the flashlight and vibration switches and the ringtone
 * volume. ChargerService reads flashlight, vibration and volume only in its onCreate, so changes
 * made here reach the next service instance. The layout choice is saved in updateButtonVisibility
 * and in onPause, and reloaded in onResume.
 */
package com.solrero.alrirel.find_my_phone.unplug_charger;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import com.live.mobile.location.tracker.R;

import app.binding.SettingsBaseBinding;

import app.listeners2.ClickHandler;
import app.listeners2.VibrationToggleListener;

import app.ui.listeners2.ButtonActionClickListener;
import app.ui.listeners2.SwitchCheckedListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

public class DontUnplugCharger extends AppCompatActivity {
    public SettingsBaseBinding binding;
    public DontUnplugCharger self;
    public static final int DEFAULT_VALUE = 0;

    public boolean buttonVisible = true;
    public boolean secondButtonVisible = false;
    public boolean flashlightOn = false;
    public boolean vibrationOn = false;

    /**
     * Shows or hides each layout from its own flag, using INVISIBLE so a hidden layout keeps its
     * space, then saves buttonVisible. onCreate and onResume set secondButtonVisible to the
     * inverse first, so exactly one layout shows.
     */
    public final void updateButtonVisibility() {
        binding.firstLayout.setVisibility(buttonVisible ? View.VISIBLE : View.INVISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.secondLayout.setVisibility(secondButtonVisible ? View.VISIBLE : View.INVISIBLE);
        SharedPreferences sharedPreferences = self.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("buttonVisibility", buttonVisible);
        editor.apply();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dont_unplug_charger, null, false);
        setContentView(binding.getRoot());
        self = this;
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Without a saved value the first layout is shown and the second hidden.
        buttonVisible = self.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("buttonVisibility", true);
        secondButtonVisible = !buttonVisible;
        flashlightOn = self.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("flashlight", false);
        vibrationOn = self.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("vibration", false);
        updateButtonVisibility();
        // The switches are restored before their listeners are attached, so restoring does not
        // fire them.
        binding.firstToggle.setChecked(flashlightOn);
        binding.secondToggle.setChecked(vibrationOn);
        binding.firstLayout.setOnClickListener(new ButtonActionClickListener(self, 1));
        binding.secondLayout.setOnClickListener(new ClickHandler(self, 0));
        binding.firstToggle.setOnCheckedChangeListener(new SwitchCheckedListener(self, 1));
        binding.secondToggle.setOnCheckedChangeListener(new VibrationToggleListener(self));
        // With no saved volume the bar keeps its layout progress, while ChargerService falls back
        // to 50. The change listener is attached afterwards, so this restore is not written back.
        binding.volumeBar.setProgress(self.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("ringtone_volume", binding.volumeBar.getProgress()));
        binding.descriptionText.setText(binding.volumeBar.getProgress() + "");
        binding.volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Each move is saved at once with apply, which writes in the background; a running
                // service keeps the volume it read when it was created.
                binding.descriptionText.setText(i + "");
                SharedPreferences sharedPreferences = self.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("ringtone_volume", i);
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
        binding.bannerView.setVisibility(View.INVISIBLE);
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("buttonVisibility", buttonVisible);
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.bannerView.setVisibility(View.VISIBLE);
        // Re-reading here picks up a layout choice saved while the screen was in the background.
        buttonVisible = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("buttonVisibility", true);

        secondButtonVisible = !buttonVisible;
        updateButtonVisibility();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
