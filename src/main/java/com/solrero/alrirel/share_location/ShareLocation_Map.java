package com.solrero.alrirel.share_location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.ActivityHost;
import app.binding.ShareLocationBinding;
import fab.DefaultMenuListener;
import fab.ShareMenuListener;
import app.handlers.ViewClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiResultCallback;
import app.listeners.NavigationCallback;
import app.location.LocationHelper;
import app.location.Messages;
import app.maps.listeners.ActionClickListener;
import app.splash.ClickDispatcher;
import app.tracking.ButtonClickListener;
import tracking.ClickHandler;

import com.solrero.alrirel.ui.DashboardActivity;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.live.mobile.location.tracker.R;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.util.Locale;
import java.util.Objects;

import o9.j_2;
import o9.l_2;

import q9.e_2;

/**
 * Map screen for sharing the map's current camera target by link, clipboard or share menu.
 */
public class ShareLocation_Map extends ActivityHost<ShareLocationBinding> implements o9.c_2, LocationListener {

    public ShareLocation_Map activity;
    public FabSpeedDial fab;
    public LatLng shareLocation;
    public TextView addressBar;
    public Geocoder geocoder;
    public LinearLayout cursorPin;
    public double lat, lon;
    public o9.a_2 googleMap;
    public Thread locationThread;
    public boolean showMap = true;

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
        binding.containerLayout.setVisibility(View.GONE);
        geocoder = new Geocoder(activity, Locale.getDefault());
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Without either location permission the screen stops here. No updates are requested and
        // the map fragment never receives this callback.
        if (e0.a_2.a(activity, Manifest.permission.ACCESS_FINE_LOCATION) != 0 && e0.a_2.a(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            return;
        }
        // A min time of 0 ms and a min distance of 0 m ask for every network fix.
        // onLocationChanged ignores them.
        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 0, 0, this);

        SupportMapFragment supportMapFragment = (SupportMapFragment) H().E(R.id.map);
        Objects.requireNonNull(supportMapFragment);
        supportMapFragment.c0(this);
    }

    /**
     * Runs once the map is handed over. googleMap is null until then, so everything that reads it
     * depends on this having run.
     */
    @Override
    public final void i(o9.a_2 googleMap) {
        this.googleMap = googleMap;

        googleMap.e().f();
        try {
            googleMap.a.Q4();
        } catch (RemoteException e) {
            // Remote failures are rethrown wrapped rather than ignored.
            throw new e_2(e);
        }

        LocationHelper.isGpsEnabled(activity);
        LocationHelper.showMapWithPin(this.googleMap, activity, binding.expandLayout);
        googleMap.b();


        // Checked again here because the location layer enabled below needs the permission.
        if (e0.a_2.a(activity, Manifest.permission.ACCESS_FINE_LOCATION) != 0
                && e0.a_2.a(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            return;
        }

        googleMap.h();
        // moves the map's location button to the top right corner
        View locationButton = ((View) findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams)
                locationButton.getLayoutParams();
        // Passing 0 removes an existing rule before it is set to TRUE.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        // Margins are in pixels, so the 70 top / 30 right offset shrinks visually on denser
        // screens.
        rlp.setMargins(0, 70, 30, 0);

        try {
            googleMap.a.X3(new l_2(new MultiResultCallback(this, 1)));
        } catch (RemoteException e) {
            throw new e_2(e);
        }
        try {
            googleMap.a.o1(new j_2(new NavigationCallback(this, 1)));
        } catch (RemoteException e) {
            throw new e_2(e);
        }
        try {
            googleMap.a.u2(new o9.i_2());
        } catch (RemoteException e) {
            throw new e_2(e);
        }

        binding.chooserButton.setOnClickListener(new ButtonClickListener(this, 8));
        binding.clipboardButton.setOnClickListener(new ClickHandler(this,5));
        binding.chooserButton2.setOnClickListener(new ActionClickListener(this, 4));
        binding.clipboardButton2.setOnClickListener(new MultiActionClickListener(this, 3));
        binding.shareIcon.setOnClickListener(new ViewClickListener(this, 3));
        binding.pinIcon.setOnClickListener(new ClickDispatcher(this, 7));

        fab = findViewById(R.id.fab_share_map);

        fab.setMenuListener(new DefaultMenuListener());
        fab.setMenuListener(new ShareMenuListener(this, googleMap));

    }

    @Override
    public final void onLocationChanged(Location location) {

    }

    @Override
    public final void onPause() {
        binding.mapFrame.setVisibility(View.INVISIBLE);
        super.onPause();
    }

    @Override
    public final void onResume() {
        binding.mapFrame.setVisibility(View.VISIBLE);
        super.onResume();
    }



    /**
     * Copies a maps link for the camera target. For example, 40.5 and -3.2 give
     * "...q=loc:40.5+-3.2" at zoom 12. Before the map is ready, googleMap is null.
     */
    public final void copyLocationToClipboard() {

        Messages.logAnalyticsEvent(activity, " Share location copied to clipboard -> Share location activity");
        shareLocation = googleMap.c().u;

        lat = shareLocation.u;
        lon = shareLocation.v;

        // Doubles concatenate through Double.toString, so magnitudes below 0.001 appear in
        // exponent form, such as 1.0E-4.
        String locationSharedURI = "http://maps.google.com/maps?z=12&t=m&q=loc:" + lat + "+" + lon;

        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText("label", locationSharedURI);
        clipboard.setPrimaryClip(clip);
        Messages.showSnackbar(binding.expandLayout,"Location Copied to ClipBoard !!");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (locationThread != null) {
            // Interrupting only sets the thread's flag, and the thread stops only if its code
            // checks that flag.
            locationThread.interrupt();
        }

    }

    @Override
    public final void onBackPressed() {
        // While not finishing, back opens the dashboard and closes this screen instead of using
        // default back handling.
        if (!baseActivity.isFinishing()) {
            DashboardActivity.startDashboard(activity);
            finish();

        } else {
            super.onBackPressed();
        }
    }

    /**
     * showMap starts true while initViews hides the container. The first call therefore keeps the
     * container hidden and shows the banner, and the second call reveals the container.
     */
    public final void toggleMapVisibility() {
        if (showMap) {
            binding.containerLayout.setVisibility(View.GONE);
            binding.bannerLayout.setVisibility(View.VISIBLE);

            showMap = false;
        } else {
            binding.containerLayout.setVisibility(View.VISIBLE);
            binding.bannerLayout.setVisibility(View.GONE);
            showMap = true;
        }
    }
}
