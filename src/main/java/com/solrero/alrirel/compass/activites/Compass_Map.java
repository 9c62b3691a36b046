/*
 * Shows a satellite map with a compass overlay whose heading comes from the orientation sensor,
 * plus an address line filled from network location updates through a Geocoder. initViews starts
 * the location updates and asks for the map asynchronously. It also fills a horizontal picker with
 * three compass images and shows one of three layouts according to the mode stored in
 * AppPreferences. onModeChanged, called back by the picker, switches that layout and stores the
 * new mode. onResume and onPause register and unregister the sensor listener, so sensorManager
 * must already be set by initViews, and onSensorChanged keeps lastDegree so each rotation starts
 * where the previous one ended.
 */
package com.solrero.alrirel.compass.activites;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.live.mobile.location.tracker.R;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.compass.CompassPicker;
import app.binding.MainListBinding;
import app.location.LocationHelper;
import base.ActivityHost;
import androidx.core.content.ContextCompat;
import app.locator.MapFabMenu;
import menu.MapMenuListener;
import app.prefs.AppPreferences;

public class Compass_Map extends ActivityHost<MainListBinding> implements OnMapReadyCallback, SensorEventListener, LocationListener, CompassPicker.OnImageClickListener {
    public FabSpeedDial fabSpeedDial;
    /**
     * Self-reference passed wherever a Context or the map callback is needed; it is set at the top
     * of initViews, so it is null before that.
     */
    public Compass_Map activity;
    public SensorManager sensorManager;
    public AppCompatTextView addressText;
    /**
     * Rotation in degrees that the compass images were last animated to, that is, 360 minus the
     * previous heading; it starts at 0.
     */
    public float lastDegree = 0f;
    public Geocoder geocoder; // for converting coordinates into addresses
    /**
     * Result of the latest geocoder lookup; it holds at most one address because onLocationChanged
     * asks for one.
     */
    public List<Address> addresses;
    /**
     * Map handed over in onMapReady; it is null until the asynchronous map load finishes.
     */
    public GoogleMap presenter;
    /**
     * Drawable ids for the picker; a stored mode is used as the list position the picker scrolls
     * to.
     */
    public ArrayList compassImages;

    @Override
    public final void initViews() {
        activity = Compass_Map.this;
        addressText = binding.actionText;
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        geocoder = new Geocoder(activity, Locale.getDefault());

        // async getting address from coordinates
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Network updates are asked for only when fine or coarse location is granted; the map, the
        // image list and the mode layouts are set up either way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Zero minimum time and zero minimum distance ask for every network fix, and each one
            // lands in onLocationChanged, which geocodes it.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        }
        // The address stays hidden until the first fix arrives and onLocationChanged makes it
        // visible.
        addressText.setVisibility(View.GONE);

        SupportMapFragment mapFragment = (SupportMapFragment) H().findFragmentById(R.id.map);
        // onMapReady runs later, once the map has loaded, so no map setup happens here.
        mapFragment.getMapAsync(activity);

        compassImages = new ArrayList();
        compassImages.add(R.drawable.compass2);
        compassImages.add(R.drawable.compass1);
        compassImages.add(R.drawable.compass3);

        final RecyclerView recycler = binding.listContainer;
        // The picker gets this activity as its click listener, which is how a picked image reaches
        // onModeChanged.
        final CompassPicker recyclerListAdapter = new CompassPicker(activity, compassImages, this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(recyclerListAdapter);

        // Brings the stored mode's image into view; for mode 1 that is the second entry, compass1.
        recycler.scrollToPosition(AppPreferences.getMode());
        final int mode = AppPreferences.getMode();
        // Mode 1 shows contentLayout, mode 2 shows emptyLayout, and 0 or any other value shows
        // rootLayout, the same mapping that onModeChanged uses.
        if (mode == 1) {
            binding.rootLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        } else if (mode == 2) {
            binding.rootLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_compass__map;
    }

    @Override
    public final void onMapReady(GoogleMap presenter) {
        // initializations

        this.presenter = presenter;
        // The GPS check and the pin display are left to LocationHelper; this method only stores
        // the map, sets the satellite type and attaches the menu.
        LocationHelper.isGpsEnabled(activity);
        LocationHelper.showMapWithPin(this.presenter, this, binding.footerLayout);
        this.presenter.setMapType(GoogleMap.MAP_TYPE_SATELLITE);

        fabSpeedDial = findViewById(R.id.fab_compass_map);

        //Using MapFabMenu class
        fabSpeedDial.setMenuListener(new MapFabMenu());
        // The listener gets this activity, the map and the label "Compass on Map"; it is attached
        // here, after the map exists, so it is never handed a null map.
        fabSpeedDial.setMenuListener(new MapMenuListener(Compass_Map.this, presenter, "Compass on Map"));

    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onLocationChanged(Location location) {
        // The text is made visible before the lookup, so a failed or empty lookup leaves the
        // earlier text showing.
        addressText.setVisibility(View.VISIBLE);
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        try {
            // Asks for one result; Geocoder.getFromLocation throws IOException when its backend is
            // unavailable, and the catch below logs that.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) return;
            String adres = addresses.get(0).getAddressLine(0);
            addressText.setText(adres);
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The network updates asked for in initViews end with the screen.
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops sensor events while the screen is in the background; onResume registers the
        // listener again.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME gives a fast event rate so the 210 ms rotations follow the device
        // closely; each event goes to onSensorChanged.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);

    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        String direction = "";
        // values[0] is the azimuth in degrees, the heading shown (359.6 rounds to 360 and gives 0);
        // the images turn by 360 minus it.
        int degree = Math.round(event.values[0]) % 360;

        // Headings from 350 through 10 count as north, and each other direction gets a 70- or
        // 20-degree band: 45 gives NE, 95 gives E and 300 gives NW.
        if (degree < 350 && degree > 10) {
            if (degree > 10 && degree <= 80) direction = "NE";
            else if (degree > 80 && degree <= 100) direction = "E";
            else if (degree > 100 && degree <= 170) direction = "SE";
            else if (degree > 170 && degree <= 190) direction = "S";
            else if (degree > 190 && degree <= 260) direction = "SW";
            else if (degree > 260 && degree <= 280) direction = "W";
            else if (degree > 280 && degree <= 350) direction = "NW";
            else direction = "NO";
        } else direction = "N";

        // The same label, such as "45°NE", goes to three text views and the heading goes to two
        // progress bars, so all of them stay in step.
        binding.emptyText.setText(String.valueOf(degree) + "°" + direction);
        binding.descriptionText.setText(String.valueOf(degree) + "°" + direction);
        binding.titleText.setText(String.valueOf(degree) + "°" + direction);
        binding.listProgress.setProgress(degree);
        binding.loadingProgress.setProgress(degree);

        // Both images turn against the heading: for degree 45 each animates from lastDegree to 315
        // over 210 ms.
        ObjectAnimator computationAnimator = ObjectAnimator.ofFloat(binding.appLogo, "rotation", lastDegree, 360 - degree);
        computationAnimator.setDuration(210);

        ObjectAnimator metricTextAnimator = ObjectAnimator.ofFloat(binding.cardIcon, "rotation", lastDegree, 360 - degree);
        metricTextAnimator.setDuration(210);

        computationAnimator.start();
        metricTextAnimator.start();
        // Stored so that the next event's animations start from this angle instead of jumping.
        lastDegree = 360 - degree;
    }

    @Override
    public final void onModeChanged(int mode) {
        // Each case sets the visible layout and stores the mode, so initViews restores the same
        // layout next time.
        switch (mode) {
            case 0: {
                binding.rootLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.GONE);

                AppPreferences.setMode(0);

                break;
            }
            case 1: {
                binding.rootLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);

                AppPreferences.setMode(1);
                break;
            }
            case 2: {
                binding.rootLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);

                AppPreferences.setMode(2);

                break;
            }
            // An unknown mode falls back to rootLayout and stores 0, so an out-of-range value is
            // never saved.
            default: {
                binding.rootLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.GONE);

                AppPreferences.setMode(0);
                break;
            }
        }

    }

}
