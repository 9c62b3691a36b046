/*
 * Lets the user aim a fixed centre pin by panning a Google map, then copy, share or open the point
 * under it. initViews asks for network location updates and for the map, but only when a location
 * permission is granted. onMapReady then enables the my-location layer, moves its button and wires
 * the camera-idle, button and speed-dial listeners. Each camera stop runs showCameraAddress, which
 * stores the target and reverse-geocodes it on a background thread. onDestroy stops the updates
 * and interrupts any lookup still running.
 */
package com.solrero.alrirel.share_location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.ActivityHost;
import app.binding.ShareLocationBinding;
import app.locator.MapFabMenu;
import menu.MapMenuListener;
import app.handlers.ViewClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiResultCallback;
import app.listeners.NavigationCallback;
import app.location.LocationHelper;
import app.location.Messages;
import app.maps.listeners.ActionClickListener;
import app.splash.ClickDispatcher;
import app.tracking.ButtonClickListener;
import app.tracking.ClickHandler;

import androidx.core.content.ContextCompat;

import com.solrero.alrirel.ui.DashboardActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.live.mobile.location.tracker.R;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ShareLocation_Map extends ActivityHost<ShareLocationBinding> implements OnMapReadyCallback, LocationListener {

    public ShareLocation_Map activity;
    public FabSpeedDial fab;
    public LatLng shareLocation;
    public TextView addressBar;
    public Geocoder geocoder;
    public LinearLayout cursorPin;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Point under the pin, written from the camera target by both showCameraAddress and
     * copyLocationToClipboard.
     */
    public double latitude, longitude;
    public GoogleMap googleMap;
    /**
     * The newest reverse-geocoding thread; a new camera stop interrupts the previous one before
     * replacing it.
     */
    public Thread locationThread;
    public boolean showMap = false;

    public static void start(Context context) {
        Intent starter = new Intent(context, ShareLocation_Map.class);
        context.startActivity(starter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_share_location__map;
    }

    @Override
    public final void initViews() {
        activity = this;
        cursorPin = findViewById(R.id.cursor_pin_linear);
        addressBar = findViewById(R.id.addressBar_share);
        addressBar.setVisibility(View.GONE);
        binding.bottomButtonsLyExpand.setVisibility(View.GONE);
        geocoder = new Geocoder(activity, Locale.getDefault());
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Each check returns 0 (PERMISSION_GRANTED) when granted, so this exits only when both
        // fine and coarse are missing. In that case no updates are requested and getMapAsync is
        // never called, so onMapReady never runs.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != 0 && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            return;
        }
        // A minimum time of 0 ms and distance of 0 m ask for every network fix, though
        // onLocationChanged ignores them.
        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 0, 0, this);

        SupportMapFragment supportMapFragment = (SupportMapFragment) H().findFragmentById(R.id.map);
        Objects.requireNonNull(supportMapFragment);
        supportMapFragment.getMapAsync(this);
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.setBuildingsEnabled(true);

        LocationHelper.isGpsEnabled(activity);
        LocationHelper.showMapWithPin(this.googleMap, activity, binding.mainLlLayout);
        googleMap.clear();


        // setMyLocationEnabled needs a location permission, so the same check guards it; without
        // one the map gets no listeners and the share buttons stay unwired.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != 0
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            return;
        }

        googleMap.setMyLocationEnabled(true);
        // moves the map's location button to the top right corner
        View locationButton = ((View) findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams)
                locationButton.getLayoutParams();
        // Removing ALIGN_PARENT_TOP before adding it again clears any earlier value. The margins
        // place the button 70 px from the top and 30 px from the right.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        rlp.setMargins(0, 70, 30, 0);

        googleMap.setOnCameraIdleListener(new MultiResultCallback(this, 1));
        googleMap.setOnMyLocationButtonClickListener(new NavigationCallback(this, 1));
        googleMap.setOnMyLocationClickListener(location -> { });

        binding.shareLocChooser.setOnClickListener(new ButtonClickListener(this, 8));
        binding.shareLocClipboard.setOnClickListener(new ClickHandler(this,5));
        binding.shareLocChooser2.setOnClickListener(new ActionClickListener(this, 4));
        binding.shareLocClipboard2.setOnClickListener(new MultiActionClickListener(this, 3));
        binding.expandLy.setOnClickListener(new ViewClickListener(this, 3));
        binding.expandLyDown.setOnClickListener(new ClickDispatcher(this, 7));

        fab = findViewById(R.id.fab_share_map);

        fab.setMenuListener(new MapFabMenu());
        fab.setMenuListener(new MapMenuListener(this, googleMap, "Share location"));

    }

    @Override
    public final void onLocationChanged(Location location) {

    }

    /**
     * Camera-idle (MultiResultCallback 1): the point under the centre pin becomes the one copied,
     * shared and opened, and its address is looked up on locationThread and shown in the bar.
     */
    public final void showCameraAddress() {
        LatLng target = googleMap.getCameraPosition().target;
        latitude = target.latitude;
        longitude = target.longitude;
        // The interrupt is checked only after the lookup returns. An older thread that sees it
        // skips the UI update, so its late answer for an old position does not overwrite the bar.
        if (locationThread != null) {
            locationThread.interrupt();
        }
        locationThread = new Thread(() -> {
            String line = null;
            try {
                // Asks for at most one result; for a target of (48.85, 2.35) this is
                // getFromLocation(48.85, 2.35, 1), and only the first address line of that result
                // is shown. IOException (network or service unavailable) and
                // IllegalArgumentException (latitude outside -90..90 or longitude outside
                // -180..180) are printed and leave the bar unchanged.
                List<android.location.Address> found = geocoder.getFromLocation(target.latitude, target.longitude, 1);
                if (found != null && !found.isEmpty()) {
                    line = found.get(0).getAddressLine(0);
                }
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            final String address = line;
            if (address != null && !Thread.currentThread().isInterrupted()) {
                // Views may only be changed on the UI thread, so the text is posted there.
                runOnUiThread(() -> {
                    addressBar.setText(address);
                    addressBar.setVisibility(View.VISIBLE);
                });
            }
        });
        locationThread.start();
    }

    @Override
    public final void onPause() {
        binding.flContainer.setVisibility(View.INVISIBLE);
        super.onPause();
    }

    @Override
    public final void onResume() {
        binding.flContainer.setVisibility(View.VISIBLE);
        super.onResume();
    }



    public final void copyLocationToClipboard() {

        Messages.logAnalyticsEvent(activity, " Share location copied to clipboard -> Share location activity");
        // Reads the camera target afresh instead of the stored latitude and longitude, so it
        // copies the current centre even if no camera-idle has run yet.
        shareLocation = googleMap.getCameraPosition().target;

        latitude = shareLocation.latitude;
        longitude = shareLocation.longitude;

        // For latitude 40.7 and longitude -74.0 the q parameter becomes loc:40.7+-74.0: the two
        // values joined by a plus sign in Java's default double formatting.
        String locationSharedURI = "http://maps.google.com/maps?z=12&t=m&q=loc:" + latitude + "+" + longitude;

        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText("label", locationSharedURI);
        clipboard.setPrimaryClip(clip);
        Messages.showSnackbar(binding.mainLlLayout,"Location Copied to ClipBoard !!");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The network updates asked for in initViews end with the screen.
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);

        // A lookup still running is interrupted, so it skips its UI update if it has not yet
        // reached the check.
        if (locationThread != null) {
            locationThread.interrupt();
        }

    }

    @Override
    public final void onBackPressed() {
        // When hostActivity is not finishing, back opens the dashboard and closes this screen;
        // otherwise the default back handling runs.
        if (!hostActivity.isFinishing()) {
            DashboardActivity.startDashboard(activity);
            finish();

        } else {
            super.onBackPressed();
        }
    }

    /**
     * showMap starts false, matching initViews hiding the expanded bar, so the first call shows it
     * and the next one folds it back to the small bar.
     */
    public final void toggleMapVisibility() {
        // Each branch shows one bar, hides the other and flips showMap, keeping the flag in step
        // with the visible bar.
        if (showMap) {
            binding.bottomButtonsLyExpand.setVisibility(View.GONE);
            binding.bottomButtonsLy.setVisibility(View.VISIBLE);

            showMap = false;
        } else {
            binding.bottomButtonsLyExpand.setVisibility(View.VISIBLE);
            binding.bottomButtonsLy.setVisibility(View.GONE);
            showMap = true;
        }
    }
}
