package com.solrero.alrirel.speedometer;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.binding.SpeedometerBaseBinding;
import app.location.LocationHelper;

import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.google.android.gms.maps.SupportMapFragment;

import mapmodel.MapRuntimeException;
import mapmodel.MapStyleOptions;
import maps.GoogleMapWrapper;

/**
 * Speedometer screen drawn over a map. It receives the map through onMapReady once the fragment
 * below is ready.
 */
public final class GpsSpeedoMeterMap extends base.ActivityHost<SpeedometerBaseBinding>
    implements maps.MapReadyCallback {
    public boolean firstRun = true;
    public static final Companion companion = new Companion();

    @Override // maps.MapReadyCallback
    public final void onMapReady(GoogleMapWrapper googleMapWrapper) {
        LocationHelper.updateMapLocation(googleMapWrapper, context);
        LocationHelper.isGpsEnabled(context);
        MapStyleOptions mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context,
            com.live.mobile.location.tracker.R.raw.map_style_share);
        // setMapStyle declares a checked RemoteException. It is rethrown unchecked so a styling
        // failure stops here instead of being ignored.
        try {
            googleMapWrapper.map.setMapStyle(mapStyleOptions);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e);
        }
        googleMapWrapper.getUiSettings().configure();
    }

    /**
     * Static entry point that only forwards the speed to the pointer gauge.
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
        // The cast requires the view with id map to hold a SupportMapFragment. Any other fragment
        // there throws ClassCastException.
        SupportMapFragment supportMapFragment = (SupportMapFragment) H().E(
            com.live.mobile.location.tracker.R.id.map);
        supportMapFragment.c0(this);
        getBinding().setViewModel(getLocation());
        getBinding().setSpeedoMeterListener(new StateObserver());
        if (this.firstRun) {
            getBinding().mAvgSpeedometer.setVisibility(0);
            getBinding().mAvgSpeedometer.o();
            this.firstRun = false;
        }
        // A zero delay still queues the task on the main looper, so it runs after setupViews has
        // returned.
        new Handler(Looper.getMainLooper()).postDelayed(
            new tasks.DelayedRunnable(this, 4),
            0L);
    }

    @Override
    public final void onPause() {
        // 4 is INVISIBLE, so the ad view keeps its space while paused. onResume restores it with 0
        // (VISIBLE).
        getBinding().mNativeAdView.setVisibility(4);
        super.onPause();
    }

    @Override
    public final void onResume() {
        getBinding().mNativeAdView.setVisibility(0);
        super.onResume();
    }

    public static final class Companion {
    }

    public final class StateObserver {
    }
}
