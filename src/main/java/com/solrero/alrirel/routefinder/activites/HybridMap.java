/*
 * Map screen that asks for its fragment's map in initViews. Once onMapReady delivers the map, it
 * stores it, passes it with the activity to LocationHelper.updateMapLocation and switches it to
 * hybrid imagery.
 */
package com.solrero.alrirel.routefinder.activites;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.SupportMapFragment;

import app.binding.BaseViewBinding;

import app.location.LocationHelper;

import base.ActivityHost;

public class HybridMap extends ActivityHost<BaseViewBinding> implements OnMapReadyCallback {

    //    region init
    public HybridMap activity;
    //    endregion

    //    region views controllers
    public GoogleMap googleMap;
    //    endregion

    @Override
    public final int getLayoutResId() {
        return com.live.mobile.location.tracker.R.layout.activity_hybrid_map;
    }

    @Override
    public final void initViews() {
        activity = this;
        // The layout must hold a SupportMapFragment with this id. Without one, findFragmentById
        // returns null and the getMapAsync call below throws.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(com.live.mobile.location.tracker.R.id.map);
        supportMapFragment.getMapAsync(this);
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        googleMap = map;
        LocationHelper.updateMapLocation(googleMap, activity);
        googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
    }
}
