/*
 * Map screen that requests its fragment's map in initViews. In onMapReady it stores the map,
 * passes it with the activity to LocationHelper.updateMapLocation and then switches it to
 * satellite imagery.
 */
package com.solrero.alrirel.routefinder.activites;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.SupportMapFragment;

import app.binding.BaseViewBinding;

import app.location.LocationHelper;

import base.ActivityHost;

public class SatelliteMapActivity extends ActivityHost<BaseViewBinding> implements OnMapReadyCallback {
//    region init
    public SatelliteMapActivity activity;
//    endregion
    public GoogleMap googleMap;
    @Override
    public final int getLayoutResId() {
        return com.live.mobile.location.tracker.R.layout.activity_satellite_map;
    }

    @Override
    public final void initViews() {
        activity=this;
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(com.live.mobile.location.tracker.R.id.map);
        supportMapFragment.getMapAsync(this);
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        googleMap = map;
        LocationHelper.updateMapLocation(googleMap, activity);
        // The type is set after updateMapLocation, so whatever that call does to the map, the
        // screen ends up on satellite tiles.
        googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
    }
}
