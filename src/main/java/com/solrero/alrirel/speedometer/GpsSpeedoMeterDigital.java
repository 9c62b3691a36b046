package com.solrero.alrirel.speedometer;

import android.os.Handler;
import android.os.Looper;

import binding.SpeedometerBindingBase;
import runner.DelayedRunnable;

public final class GpsSpeedoMeterDigital extends base.ActivityHost<SpeedometerBindingBase> {
    public boolean firstRun = true;
    public static final Companion companion = new Companion();

    @Override // base.ActivityHost
    public final int getLayoutResId() {
        return com.live.mobile.location.tracker.R.layout.activity_gps_speedo_meter_digital;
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
            new DelayedRunnable(this, 7),
            0L);
    }

    @Override
    public final void onPause() {
        // 4 is INVISIBLE, so the glow layout keeps its space while paused. onResume restores it
        // with 0 (VISIBLE).
        getBinding().glowLayout.setVisibility(4);
        super.onPause();
    }

    @Override
    public final void onResume() {
        getBinding().glowLayout.setVisibility(0);
        super.onResume();
    }

    public static final class Companion {
    }

    public final class StateObserver {
    }
}
