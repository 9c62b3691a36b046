/*
 * Robolectric tests for the share-location map reached from the dashboard. setUp grants location
 * permissions, enables both providers and plants a last-known network location at (LAT, LNG). The
 * first test then checks the camera centre, the geocoded address bar, the three link actions, the
 * map type and the bar toggling, all against that point. The second test checks that the screen
 * registers itself for location updates and unregisters when it is destroyed.
 */
package com.solrero.alrirel.share_location;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.routefinder.RouteScreensTest;
import com.solrero.alrirel.ui.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's share tile: the map centred on the user, copy/share/open, map type and bars. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RouteScreensTest.PlaceGeocoder.class)
public class ShareLocationMapTest {

    /**
     * The single point the whole class works from: it is planted as the last-known location, and
     * the camera, the address and every link are compared against it.
     */
    static final double LAT = 48.8584, LNG = 2.2945;

    Application app;
    LocationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // With both permissions granted and both providers enabled, the screen's location calls go
        // through without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The network provider's last-known location is set to (LAT, LNG) with the current time,
        // and that is where the map is expected to open.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LNG);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    @Test
    public void shareTileOpensTheMapThatCopiesSharesAndOpensTheCentredPoint() throws Exception {

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Clicking the dashboard's locator tile must start ShareLocation_Map.
        dashboard.findViewById(R.id.locator_id).performClick();
        Intent intent = RouteScreensTest.next(dashboard);
        assertEquals(ShareLocation_Map.class.getName(), intent.getComponent().getClassName());
        ShareLocation_Map screen = RouteScreensTest.open(intent);
        GoogleMap map = RouteScreensTest.mapOf(screen);

        // The camera must already be centred on the planted location, to within 1e-6 degrees.
        LatLng target = map.getCameraPosition().target;
        assertEquals(LAT, target.latitude, 1e-6);
        assertEquals(LNG, target.longitude, 1e-6);
        assertEquals(true, map.isMyLocationEnabled());
        // When the screen has started locationThread, joining it for up to 5 s and then idling the
        // main looper lets the address result reach the bar. The bar must then show
        // PlaceGeocoder.PLACE from the shadow registered in @Config.
        if (screen.locationThread != null) {
            screen.locationThread.join(5000);
        }
        ShadowLooper.idleMainLooper();
        TextView addressBar = screen.findViewById(R.id.addressBar_share);
        assertEquals(View.VISIBLE, addressBar.getVisibility());
        assertEquals(RouteScreensTest.PlaceGeocoder.PLACE, addressBar.getText().toString());

        String link = "http://maps.google.com/maps?z=12&t=m&q=loc:" + LAT + "+" + LNG;
        // The view with id shareLoc_clipboard2 puts the link on the clipboard as the first item of
        // the primary clip.
        screen.findViewById(R.id.shareLoc_clipboard2).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The view with id shareLoc_chooser opens a chooser whose wrapped send intent carries the
        // link as EXTRA_TEXT.
        screen.findViewById(R.id.shareLoc_chooser).performClick();
        Intent chooser = RouteScreensTest.next(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));

        // The view with id shareLoc_clipboard opens ACTION_VIEW with the link as its data.
        screen.findViewById(R.id.shareLoc_clipboard).performClick();
        Intent view = RouteScreensTest.next(screen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(link, view.getDataString());

        screen.findViewById(R.id.map_satellite_fab).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());

        // expand_ly shows the expanded bar and hides the short one; expand_ly_down swaps them
        // back.
        screen.findViewById(R.id.expand_ly).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottom_buttonsLy_expand).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.bottom_buttonsLy).getVisibility());
        screen.findViewById(R.id.expand_ly_down).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.bottom_buttonsLy_expand).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottom_buttonsLy).getVisibility());
        assertNotNull(screen.googleMap);
    }

    @Test
    public void closingTheScreenStopsItsLocationUpdates() {
        // setup() runs create, start and resume, after which the activity itself must be one of
        // the LocationManager's update listeners. Pausing, stopping and destroying it must remove
        // it.
        ActivityController<ShareLocation_Map> screen = Robolectric.buildActivity(ShareLocation_Map.class).setup();
        assertEquals(true, shadowOf(manager).getLocationUpdateListeners().contains(screen.get()));
        screen.pause().stop().destroy();
        assertEquals(false, shadowOf(manager).getLocationUpdateListeners().contains(screen.get()));
    }
}
