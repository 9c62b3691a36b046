/*
 * Route screen with a styled map and three ride-mode layouts: bike, car and walk. initViews loads
 * the two tint lists and requests the map. onMapReady styles the map and passes it to
 * LocationHelper.updateMapLocation, then moves the built-in location button and schedules a
 * delayed task. After that it restores the saved ride mode and only then attaches the click
 * listeners. Each select method repaints all three layouts and icons and saves its own mode, so
 * whichever runs last decides both the look and the stored value.
 */
package com.solrero.alrirel.routefinder.activites;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.SupportMapFragment;

import com.google.android.gms.maps.model.MapStyleOptions;

import app.binding.EditNumberBinding;

import app.location.LocationHelper;

import app.ui.listeners.NavClickListener;

import app.ui.listeners2.ActivityButtonClickListener;

import app.splash.ClickDispatcher;

import app.dispatch.PostRunnable;

import app.prefs.AppPreferences;

import base.ActivityHost;

public class RouteFinder extends ActivityHost<EditNumberBinding> implements OnMapReadyCallback {

    //    region init
    public RouteFinder activity;
    public static final int BIKE_MODE=0;
    /**
     * Loaded in initViews before the map is requested. The select methods read them, so they must
     * be set before onMapReady can run.
     */
    public ColorStateList tintColor,tintOffColor;
//    endregion

    public GoogleMap googleMap;
    @Override
    public final int getLayoutResId() {
        return com.live.mobile.location.tracker.R.layout.activity_route_finder;
    }

    @Override
    public final void initViews() {
        activity=this;
        tintColor = ContextCompat.getColorStateList(this, com.live.mobile.location.tracker.R.color.tint_color_route);
        tintOffColor = ContextCompat.getColorStateList(this, com.live.mobile.location.tracker.R.color.tint_off_color_route);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(com.live.mobile.location.tracker.R.id.map);
        supportMapFragment.getMapAsync(this);
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        googleMap = map;
        // The style is read from a raw resource bundled with the app and applied before anything
        // else changes the map.
        MapStyleOptions style = MapStyleOptions.loadRawResourceStyle(activity, com.live.mobile.location.tracker.R.raw.map_style);
        map.setMapStyle(style);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        LocationHelper.updateMapLocation(googleMap, activity);

        // Move the map's built-in button to the bottom of its parent
        View locationButton = ((View) findViewById(Integer.parseInt("1")).getParent())
                .findViewById(Integer.parseInt("2"));
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) locationButton
                .getLayoutParams();
        rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Margins are in pixels, 30 from the right and 100 from the bottom, so their on-screen
        // size changes with display density.
        rlParams.setMargins(0, 0, 30, 100);
        // A Handler built without a looper uses the current thread's. onMapReady runs on the main
        // thread, so the task runs there 3000 ms later.
        final Handler handler = new Handler();
        handler.postDelayed(new PostRunnable(this, 2), 3000);

        // Falls back to RIDE_CAR when nothing is saved. A stored value outside the three cases
        // matches no branch, so no layout is highlighted and nothing is saved.
        String selectedOption = AppPreferences.preferences.getString("CURRENT_RIDE_MODE", "RIDE_CAR");
        switch (selectedOption) {
            case "RIDE_CAR":
                selectCar();
                break;
            case "RIDE_WALK":
                selectWalk();
                break;
            case "RIDE_BIKE":
                selectBike();
                break;
        }

        // These listeners are attached only here, after the saved mode is shown, so until
        // onMapReady runs the ride layouts and the search button have no listener from this class.
        binding.bottomEditLayoutCard.setOnClickListener(new contact.list.ClickDispatcher(this, 6));
        binding.middleEditConstraint.setOnClickListener(new NavClickListener(this, 1));
        binding.middleEditLayout.setOnClickListener(new ActivityButtonClickListener(this, 4));
        binding.searchBtnViewEdit.setOnClickListener(new ClickDispatcher(this, 6));
    }

    /**
     * Each select method highlights one layout with route_ride_type_bg, blackens the other two,
     * tints one icon on and two off, then saves the mode. Bike uses middleEditConstraint and
     * backDeleteImage, car uses bottomEditLayoutCard and cameraGalleryImage, walk uses
     * middleEditLayout and closeIconImage. Keep the three methods
     * in step.
     */
    public final void selectBike() {
        binding.middleEditConstraint.setBackground(getResources().getDrawable(com.live.mobile.location.tracker.R.drawable.route_ride_type_bg));
        binding.bottomEditLayoutCard.setBackground(getResources().getDrawable(com.live.mobile.location.tracker.R.drawable.route_ride_black));
        binding.middleEditLayout.setBackground(getResources().getDrawable(com.live.mobile.location.tracker.R.drawable.route_ride_black));
        binding.backDeleteImage.setBackgroundTintList(tintColor);
        binding.cameraGalleryImage.setBackgroundTintList(tintOffColor);
        binding.closeIconImage.setBackgroundTintList(tintOffColor);
        AppPreferences.saveRideMode("RIDE_BIKE");
    }
    /**
     * Runs for a missing preference as well as a saved RIDE_CAR, so it is the mode a first launch
     * shows.
     */
    public final void selectCar() {
        binding.bottomEditLayoutCard.setBackground(getResources().getDrawable(com.live.mobile.location.tracker.R.drawable.route_ride_type_bg));
        binding.middleEditConstraint.setBackground(getResources().getDrawable(com.live.mobile.location.tracker.R.drawable.route_ride_black));
        binding.middleEditLayout.setBackground(getResources().getDrawable(com.live.mobile.location.tracker.R.drawable.route_ride_black));
        binding.cameraGalleryImage.setBackgroundTintList(tintColor);
        binding.backDeleteImage.setBackgroundTintList(tintOffColor);
        binding.closeIconImage.setBackgroundTintList(tintOffColor);
        AppPreferences.saveRideMode("RIDE_CAR");
    }

    public final void selectWalk() {
        binding.middleEditLayout.setBackground(getResources().getDrawable(com.live.mobile.location.tracker.R.drawable.route_ride_type_bg));
        binding.middleEditConstraint.setBackground(getResources().getDrawable(com.live.mobile.location.tracker.R.drawable.route_ride_black));
        binding.bottomEditLayoutCard.setBackground(getResources().getDrawable(com.live.mobile.location.tracker.R.drawable.route_ride_black));
        binding.closeIconImage.setBackgroundTintList(tintColor);
        binding.backDeleteImage.setBackgroundTintList(tintOffColor);
        binding.cameraGalleryImage.setBackgroundTintList(tintOffColor);
        AppPreferences.saveRideMode("RIDE_WALK");
    }

}
