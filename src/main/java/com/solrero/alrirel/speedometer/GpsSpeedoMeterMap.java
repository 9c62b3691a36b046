/*
 * Map speedometer screen. setupViews asks the map fragment for its GoogleMap, binds the shared
 * GpsLocation view model and a StateObserver that only holds this activity, and on first run shows
 * and fills the pointer gauge. Once the map is ready, onMapReady hands it and the context to
 * LocationHelper and applies a style loaded from a raw resource. The four click methods pass this
 * activity to TrackControls. onPause hides the native ad container and onResume shows it.
 */
package com.solrero.alrirel.speedometer;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.binding.SpeedometerBaseBinding;
import app.dispatch.GuardedRunnable;
import app.location.LocationHelper;
import app.viewmodel.GpsLocation;

import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class GpsSpeedoMeterMap extends base.ActivityHost<SpeedometerBaseBinding>
    implements OnMapReadyCallback {
    public boolean firstRun = true;
    public static final Companion companion = new Companion();

    @Override // maps.MapReadyCallback
    public final void onMapReady(GoogleMap googleMapWrapper) {
        // getMapAsync calls this on the main thread once the map fragment's GoogleMap exists. From
        // then on the map object is safe to style and move.
        LocationHelper.updateMapLocation(googleMapWrapper, context);
        LocationHelper.isGpsEnabled(context);
        // Loads the style from the raw map_style_share resource. setMapStyle applies it to the
        // whole map at once.
        MapStyleOptions mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context,
            com.live.mobile.location.tracker.R.raw.map_style_share);
        googleMapWrapper.setMapStyle(mapStyleOptions);
        googleMapWrapper.getUiSettings();
    }

    /**
     * Moves the given pointer gauge to speed, in the gauge's own units. It takes the gauge as an
     * argument and touches no state of this screen.
     */
    public static final void updateSpeed(PointerSpeedometer pointerSpeedometer, float speed) {
        pointerSpeedometer.setSpeedAt(speed);
    }

    @Override // base.ActivityHost
    public final int getLayoutResId() {
        return com.live.mobile.location.tracker.R.layout.activity_gps_speedo_meter_map;
    }

    @Override // base.ActivityHost
    public final void setupViews() {
        // The layout must hold a SupportMapFragment under R.id.map; otherwise the cast or the
        // getMapAsync call fails.
        SupportMapFragment supportMapFragment = (SupportMapFragment) H().findFragmentById(
            com.live.mobile.location.tracker.R.id.map);
        // Registers this activity as the OnMapReadyCallback, so onMapReady runs later, not inside
        // setupViews.
        supportMapFragment.getMapAsync(this);
        getBinding().setViewModel(getLocation());
        getBinding().setSpeedoMeterListener(new StateObserver());
        // firstRun is true only until this block has run once per instance. The gauge is then made
        // VISIBLE (0) and sent to 100 percent.
        if (this.firstRun) {
            getBinding().speedometer2.setVisibility(0);
            getBinding().speedometer2.speedPercentTo(100);
            this.firstRun = false;
        }
        // The zero delay queues the runnable behind the current main-looper message, so it runs
        // after setupViews returns.
        new Handler(Looper.getMainLooper()).postDelayed(
            new GuardedRunnable(this, 3),
            0L);
    }

    /**
     * The screen's view model: the live Track of TrackService.
     */
    public final GpsLocation getLocation() {
        return new ViewModelProvider(this).get(GpsLocation.class);
    }

    /*
     * The map screen's buttons (SpeedometerMapBinding): timer starts, play/pause pauses, meter
     * stops and the native-ad slot's button resumes the recording.
     */
    public final void onTimerClick() {
        TrackControls.start(this);
    }

    public final void onPlayPauseClick() {
        TrackControls.pause(this);
    }

    public final void onMeterClick() {
        TrackControls.stop(this);
    }

    public final void onNativeClick() {
        TrackControls.resume(this);
    }

    @Override
    public final void onPause() {
        // 4 is View.INVISIBLE, so the ad slot keeps its layout space while the screen is paused.
        getBinding().nativeContainer.setVisibility(4);
        super.onPause();
    }

    @Override
    public final void onResume() {
        getBinding().nativeContainer.setVisibility(0);
        super.onResume();
    }

    public static final class Companion {
    }

    /**
     * Handler of the map screen's buttons: activity is this screen.
     */
    public final class StateObserver {
        public final GpsSpeedoMeterMap activity = GpsSpeedoMeterMap.this;
    }
}
