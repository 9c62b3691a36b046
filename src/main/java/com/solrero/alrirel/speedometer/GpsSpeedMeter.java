package com.solrero.alrirel.speedometer;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.binding.SpeedometerBinding2;
import app.runner.DispatchRunnable;
import app.viewmodel.GpsLocation;
import com.solrero.alrirel.speedometer.history.HistoryActivity;

public final class GpsSpeedMeter extends base.ActivityHost<SpeedometerBinding2> {
    public boolean firstRun = true;
    public static final Companion companion = new Companion();

    @Override // base.ActivityHost
    public final int getLayoutResId() {
        return com.live.mobile.location.tracker.R.layout.activity_gps_speedo_meter;
    }

    @Override // base.ActivityHost
    public final void setupViews() {
        getBinding().setLocation(getLocation());
        getBinding().setSpeedMeter(new StateObserver());
        // The firstRun flag makes the average gauge set up once per instance, even if setupViews
        // runs again.
        if (this.firstRun) {
            getBinding().avgSpeedometer.setVisibility(0);
            getBinding().avgSpeedometer.speedPercentTo(100);
            this.firstRun = false;
        }
        // A zero delay still queues the task on the main looper, so it runs after setupViews has
        // returned.
        new Handler(Looper.getMainLooper()).postDelayed(
            new DispatchRunnable(this, 4),
            0L);
    }

    /**
     * The screen's view model: the live Track of TrackService.
     */
    public final GpsLocation getLocation() {
        return new ViewModelProvider(this).get(GpsLocation.class);
    }

    @Override
    public final void onPause() {
        // 4 is INVISIBLE, so the panel keeps its space in the layout while paused. onResume
        // restores it with 0 (VISIBLE).
        getBinding().statsPanel.setVisibility(4);
        super.onPause();
    }

    @Override
    public final void onResume() {
        getBinding().statsPanel.setVisibility(0);
        super.onResume();
    }

    public static final class Companion {
    }

    /*
     * The analog screen's buttons (SpeedMeterBinding cases 1 to 4, shown while the Track is at
     * rest, running, paused and active): start, pause, resume and stop the recording.
     */
    public final void reset() {
        TrackControls.start(this);
    }

    public final void stop() {
        TrackControls.pause(this);
    }

    public final void openCompass() {
        TrackControls.resume(this);
    }

    public final void openSpeed() {
        TrackControls.stop(this);
    }

    /**
     * Handler of the analog screen's buttons: host is this screen.
     */
    public final class StateObserver {
        public final GpsSpeedMeter host = GpsSpeedMeter.this;

        public final void openHistory() {
            HistoryActivity.Companion.start(host.activity);
        }
    }
}
