/*
 * Map screen built like the other map activities: initViews stores the activity and requests the
 * fragment's map, and onMapReady hands the map to LocationHelper.updateMapLocation. It then turns
 * on the traffic layer and the location button before setting the map type last.
 */
package com.solrero.alrirel.routefinder.activites;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.SupportMapFragment;

import app.binding.BaseViewBinding;

import app.location.LocationHelper;

import base.ActivityHost;

/**
 * Map screen that places the camera, turns the traffic layer on and sets type 4, the value of
 * GoogleMap.MAP_TYPE_HYBRID.
 */
public class TrafficFinder extends ActivityHost<BaseViewBinding> implements OnMapReadyCallback {
//    region init
    public TrafficFinder activity;
//    endregion

    @Override
    public final void onMapReady(GoogleMap map) {
        LocationHelper.updateMapLocation(map, activity);
        map.setTrafficEnabled(true);
        // The button is shown only while the map's my-location layer is enabled; this line alone
        // does not turn that layer on.
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.setMapType(4);
    }

    @Override
    public final int getLayoutResId() {
        return com.live.mobile.location.tracker.R.layout.activity_traffic_finder;
    }

    @Override
    public final void initViews() {
        activity=this;
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(com.live.mobile.location.tracker.R.id.map);
        supportMapFragment.getMapAsync(this);
    }
}
