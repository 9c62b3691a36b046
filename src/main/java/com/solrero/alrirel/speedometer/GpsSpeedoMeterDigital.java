/*
 * Digital speedometer screen. setupViews binds the shared GpsLocation view model and a
 * StateObserver to the layout, and the StateObserver passes the start, pause, resume and stop
 * taps, with this screen as host, to TrackControls, and the history tap to HistoryActivity.
 * onPause hides the glow layout and onResume shows it again.
 */
package com.solrero.alrirel.speedometer;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.binding.SpeedMeterBindingBase;
import app.dispatch.ModeRunnable;
import app.viewmodel.GpsLocation;
import com.solrero.alrirel.speedometer.history.HistoryActivity;

public final class GpsSpeedoMeterDigital extends base.ActivityHost<SpeedMeterBindingBase> {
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
        // firstRun starts true for every new instance, so this block runs once per instance: the
        // average gauge is made VISIBLE (0) and sent to 100 percent.
        if (this.firstRun) {
            getBinding().avgSpeedometer.setVisibility(0);
            getBinding().avgSpeedometer.speedPercentTo(100);
            this.firstRun = false;
        }
        // A zero delay still queues the runnable on the main looper, so it runs only after
        // setupViews and the current message have returned.
        new Handler(Looper.getMainLooper()).postDelayed(
            new ModeRunnable(this, 3),
            0L);
    }

    /**
     * The screen's view model: the live Track of TrackService.
     */
    public final GpsLocation getLocation() {
        // A ViewModelProvider scoped to this activity returns the same GpsLocation on every call
        // while the activity lives, so the binding and any later caller share one instance.
        return new ViewModelProvider(this).get(GpsLocation.class);
    }

    @Override
    public final void onPause() {
        // 4 is View.INVISIBLE, so the view keeps its space in the layout while hidden.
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

    /**
     * Handler of the digital screen's start, pause, resume, stop and history buttons.
     */
    public final class StateObserver {
        public final GpsSpeedoMeterDigital host = GpsSpeedoMeterDigital.this;

        public final void onStartClick() {
            TrackControls.start(host);
        }

        public final void onPauseClick() {
            TrackControls.pause(host);
        }

        public final void onResumeClick() {
            TrackControls.resume(host);
        }

        public final void onStopClick() {
            TrackControls.stop(host);
        }

        public final void onHistoryClick() {
            HistoryActivity.Companion.start(host.activity);
        }
    }
}
