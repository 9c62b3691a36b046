/*
 * Compass screen with three selectable layouts. It listens to the orientation sensor between
 * onResume and onPause, and each reading updates the heading texts and two progress bars and turns
 * two icons. A horizontal CompassPicker lists the three compass pictures, and picking one calls
 * onModeChanged. That method switches which of the title, content or header layout is visible and
 * saves the mode in AppPreferences. On the next launch initViews reads that mode back to restore
 * the same layout and picker position. lastAzimuth is shared by both icon animations.
 */
package com.solrero.alrirel.compass.activites;

import android.animation.ObjectAnimator;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.ActivityHost;
import app.binding.CompassLayoutBase;
import com.live.mobile.location.tracker.R;
import app.compass.CompassPicker;
import app.location.Messages;
import app.prefs.AppPreferences;

import java.util.ArrayList;

public class CompassSimple extends ActivityHost<CompassLayoutBase> implements SensorEventListener, CompassPicker.OnImageClickListener {

    public CompassSimple activity;
    public SensorManager sensorManager;
    public ArrayList compassIcons;
    public float lastAzimuth = 0;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_compass_simple;
    }

    @Override
    public final void initViews() {
        activity = this;
        sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
        if (sensorManager == null) {
            Messages.showToast("Check Orientation Sensor");
        }

        // The list order decides each icon's position in the picker, and that position is the mode
        // number that is saved and restored.
        compassIcons = new ArrayList();
        compassIcons.add(R.drawable.compass2);
        compassIcons.add(R.drawable.compass1);
        compassIcons.add(R.drawable.compass3);

        RecyclerView recyclerView = binding.listView;
        CompassPicker adapter = new CompassPicker(activity, compassIcons, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // The saved mode doubles as the list position, so the picker opens on the icon last
        // chosen.
        recyclerView.scrollToPosition(AppPreferences.getMode()); // set saved mode position

        // Mode 1 shows the content layout, mode 2 shows the header layout, and any other value
        // shows the title layout. Mode 2 returns early so its header stays visible; every other
        // case continues on to hide the header below.
        switch (AppPreferences.getMode()) {
            case 1:
                binding.titleLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.titleLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);
                return;
            default:
                binding.titleLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                break;
        }
        binding.headerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // values[0] is the azimuth in degrees, the heading shown; the icons turn by 360 minus it.
        int degree = Math.round(event.values[0]) % 360;
        String directions;
        // Each band is tested with both of its bounds, so the order of the tests does not change
        // the result. A reading of 95 gives E.
        if (degree >= 350 || degree <= 10) {
            directions = "N";
        } else if (degree > 10 && degree <= 80) {
            directions = "NE";
        } else if (degree > 80 && degree <= 100) {
            directions = "E";
        } else if (degree > 100 && degree <= 170) {
            directions = "SE";
        } else if (degree > 170 && degree <= 190) {
            directions = "S";
        } else if (degree > 190 && degree <= 260) {
            directions = "SW";
        } else if (degree > 260 && degree <= 280) {
            directions = "W";
        } else if (degree > 280 && degree <= 350) {
            directions = "NW";
        } else {
            directions = "NO";
        }

        binding.headingText.setText(degree + "\u00B0" + directions);
        binding.fabText.setText(degree + "\u00B0" + directions);
        binding.captionText.setText(degree + "\u00B0" + directions);
        // Both progress bars get the raw degree, so how full they look depends on the maximum set
        // in the layout.
        binding.progressBar2.setProgress(degree);
        binding.progressBar.setProgress(degree);

        // Both icons animate from the same stored angle to 360 minus the heading, so they stay in
        // step. Going from 355 to 5 still turns through 350 degrees.
        ObjectAnimator anim = ObjectAnimator.ofFloat(binding.pointerIcon, "rotation", lastAzimuth, (float) (360 - degree));
        anim.setDuration(210);

        ObjectAnimator rotationAnimation = ObjectAnimator.ofFloat(binding.fabIcon, "rotation", lastAzimuth, (float) (360 - degree));
        rotationAnimation.setDuration(210);

        anim.start();
        rotationAnimation.start();
        // Stored after both animators have been built, so both started from the previous angle.
        lastAzimuth = (float) (360 - degree);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
        //do nothing
    }

    @Override
    public final void onModeChanged(int mode) {

        // Each known mode sets all three layouts explicitly, so the result does not depend on what
        // was visible before.
        switch (mode) {
            case 0:
                binding.titleLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.GONE);
                break;
            case 1:
                binding.titleLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.headerLayout.setVisibility(View.GONE);
                break;
            case 2:
                binding.titleLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);
                break;
            default:
                binding.titleLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.GONE);
                // An unknown mode falls back to the title layout and saves 0. The return skips
                // saving the unknown value.
                AppPreferences.setMode(0);
                return;
        }
        AppPreferences.setMode(mode);
    }
}
