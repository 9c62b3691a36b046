package com.solrero.alrirel.routefinder.activites;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.SupportMapFragment;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.binding.BaseViewBinding;

import app.location.LocationHelper;

import base.ActivityHost;

/**
 * Map screen that places the camera, styles the map and sets type 4, the value of
 * GoogleMap.MAP_TYPE_HYBRID.
 */
public class TrafficFinder extends ActivityHost<BaseViewBinding> implements OnMapReadyCallback {
//    region init
    public TrafficFinder activity;
//    endregion

    @Override
    public final void onMapReady(GoogleMap map) {
        // activity is set in initViews before getMapAsync, so it is non-null here.
        LocationHelper.updateMapLocation(map, activity);
        try {
            // A remote failure is rethrown unchecked and skips the remaining map setup.
            map.a.q4();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        map.e().f();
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
