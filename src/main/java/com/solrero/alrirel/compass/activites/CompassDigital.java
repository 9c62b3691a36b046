/*
 * Digital compass screen. It listens to the orientation sensor only between onResume and onPause.
 * Each reading is rounded to a whole degree, named with one of eight compass directions, and shown
 * in two text views. The dial image is turned to 360 minus that heading, and lastAzimuth stores
 * the last angle so each animation starts where the previous one ended.
 */
package com.solrero.alrirel.compass.activites;

import android.animation.ObjectAnimator;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import base.ActivityHost;
import app.binding.CompassMapBinding;
import com.live.mobile.location.tracker.R;
import app.location.Messages;

public class CompassDigital extends ActivityHost<CompassMapBinding> implements SensorEventListener {

    public SensorManager sensorManager;
    public float lastAzimuth = 0;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_compass_digital;
    }

    @Override
    public final void initViews() {
        sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
        // When no sensor service exists, only a toast is shown. onResume and onPause still call
        // sensorManager.
        if (sensorManager == null) {
            Messages.showToast("Check Orientation Sensor");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // SENSOR_DELAY_UI limits updates to a rate suited to screen refresh, and registration is
        // undone in onPause.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);

    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // values[0] is the azimuth in degrees, the heading shown; the dial turns by 360 minus it.
        int degree = Math.round(event.values[0]) % 360;
        String directions;
        // The degree is 0 to 359, and rounding takes 359.6 to 360, which wraps to 0. North covers
        // both ends of the circle, 350 to 359 and 0 to 10. Each later test relies on the earlier
        // ones, so 45 falls to NE and 300 falls to NW.
        if (degree >= 350 || degree <= 10) {
            directions = "N";
        } else if (degree <= 80) {
            directions = "NE";
        } else if (degree <= 100) {
            directions = "E";

        } else if (degree <= 170) {
            directions = "SE";
        } else if (degree <= 190) {
            directions = "S";
        } else if (degree <= 260) {
            directions = "SW";
        } else if (degree <= 280) {
            directions = "W";
        } else {
            directions = "NW";
        }
        // Text is the number, a degree sign, then the direction, for example 45 gives "45°NE".
        binding.compassTextView.setText(degree + "\u00B0" + directions);
        binding.headingText.setText(degree + "\u00B0" + directions);
        // Rotation goes straight from lastAzimuth to the new angle, so 355 to 5 turns through 350
        // degrees.
        ObjectAnimator anim = ObjectAnimator.ofFloat(binding.horizontalLines, "rotation", lastAzimuth, (float) (360 - degree));
        anim.setDuration(210);
        anim.start();
        // The dial angle is stored so the next animation starts from it. A heading of 90 stores
        // 270.
        lastAzimuth = (float) (360 - degree);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
        //do nothing
    }
}
