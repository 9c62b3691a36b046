package com.solrero.alrirel.speedometer;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.a1_2;

import binding.ActivityGpsSpeedoMeterBinding;

public final class GpsSpeedMeter extends base.ActivityHost<ActivityGpsSpeedoMeterBinding> {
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
            getBinding().avgSpeedometer.o();
            this.firstRun = false;
        }
        // A zero delay still queues the task on the main looper, so it runs after setupViews has
        // returned.
        new Handler(Looper.getMainLooper()).postDelayed(
            new a1_2(this, 4),
            0L);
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

    public final class StateObserver {
    }
}
