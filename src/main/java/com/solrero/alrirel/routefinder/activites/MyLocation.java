/*
 * Map screen that requests its fragment's map in initViews; onMapReady only passes the map and the
 * activity to LocationHelper.updateMapLocation. The map is not kept in a field, so nothing else
 * here can reach it later.
 */
package com.solrero.alrirel.routefinder.activites;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.SupportMapFragment;

import app.binding.BaseViewBinding;

import app.location.LocationHelper;

import base.ActivityHost;

public class MyLocation extends ActivityHost<BaseViewBinding> implements OnMapReadyCallback {
    //    region init
    public MyLocation activity;
//    endregion

    @Override
    public final int getLayoutResId() {
        return com.live.mobile.location.tracker.R.layout.activity_my_location;
    }

    @Override
    public final void initViews() {
        // Set before getMapAsync so onMapReady, which runs later, has a non-null activity to pass
        // on.
        activity = this;
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(com.live.mobile.location.tracker.R.id.map);
        supportMapFragment.getMapAsync(this);
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        LocationHelper.updateMapLocation(map, activity);
    }
}
