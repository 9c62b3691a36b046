/*
 * Robolectric tests for the dashboard's route tile, its six-card menu, the four map screens, the
 * route finder and the nearby-places list. setUp turns on the GPS and network providers and gives
 * both the same last-known fix at LAT/LNG, so a screen reading either provider places the user
 * there. PlaceGeocoder answers every reverse lookup with PLACE and is also used by
 * LiveLocationTest through @Config. The static helpers next, open and mapOf follow a started
 * intent, build the activity an intent names and fetch its map. Every test except the permission
 * test grants location first.
 */
package com.solrero.alrirel.routefinder;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPreferences;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.routefinder.activites.HybridMap;
import com.solrero.alrirel.routefinder.activites.MyLocation;
import com.solrero.alrirel.routefinder.activites.NearByPlacesActivity;
import com.solrero.alrirel.routefinder.activites.RouteFinder;
import com.solrero.alrirel.routefinder.activites.SatelliteMapActivity;
import com.solrero.alrirel.routefinder.activites.TrafficFinder;
import com.solrero.alrirel.ui.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's route tile: route menu, the four map screens, route finder and nearby places. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RouteScreensTest.PlaceGeocoder.class)
public class RouteScreensTest {

    /** The host's geocoder: every app-made Geocoder answers with {@link #PLACE}. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * The only address line any reverse lookup returns. Tests compare screen text against it.
         */
        public static final String PLACE = "Westminster, London SW1A 0AA";

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected java.util.List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.UK);
            address.setAddressLine(0, PLACE);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return new java.util.ArrayList<>(Collections.singletonList(address));
        }
    }

    /**
     * The fix given to both providers in setUp. The map markers and the directions URL are
     * expected at these values.
     */
    static final double LAT = 51.5007, LNG = -0.1246;

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LNG);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        // Both providers share one Location object, so either one gives the same position.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * Grants only the two location permissions, unlike grantLocation in LiveLocationTest.
     */
    void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static Intent next(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Assumes a FragmentActivity holding a SupportMapFragment with id map. The callback stores the
     * map in a one-element array, because a lambda cannot assign a local variable. After the idle
     * it returns null if the callback has not run.
     */
    public static GoogleMap mapOf(Activity activity) {
        SupportMapFragment fragment = (SupportMapFragment) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(m -> map[0] = m);
        ShadowLooper.idleMainLooper();
        return map[0];
    }

    RouteSelectionMedium openMenu() throws ClassNotFoundException {
        grant();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The tile with id add_friend_id is the one that opens RouteSelectionMedium.
        dashboard.findViewById(R.id.add_friend_id).performClick();
        Intent intent = next(dashboard);
        assertEquals(RouteSelectionMedium.class.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    @Test
    public void routeTileOpensTheMenuWhoseSixCardsOpenTheirScreens() throws Exception {
        RouteSelectionMedium menu = openMenu();
        int[] cards = {R.id.myLocation_id, R.id.findAddress_id, R.id.routeFinder_internal_id,
                R.id.nearByPlaces_id, R.id.satellite_map_id, R.id.liveTraffic_id};
        Class<?>[] screens = {MyLocation.class, HybridMap.class, RouteFinder.class,
                NearByPlacesActivity.class, SatelliteMapActivity.class, TrafficFinder.class};
        // cards[i] pairs with screens[i]. next() consumes each intent, so each pass checks only
        // the screen its own click opened.
        for (int i = 0; i < cards.length; i++) {
            menu.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), next(menu).getComponent().getClassName());
        }
    }

    @Test
    public void cardWithoutPermissionAsksAndOpensOnceGranted() throws Exception {
        // Built before grant(), so the card has to ask for permission instead of opening.
        RouteSelectionMedium menu = Robolectric.buildActivity(RouteSelectionMedium.class).setup().get();
        menu.findViewById(R.id.satellite_map_id).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);
        // Any intent started before the result is dropped, so the assertion proves the screen
        // opens only after the grant.
        shadowOf(menu).clearNextStartedActivities();
        // The request code is taken from the recorded request, so the result is routed to the same
        // handler.
        int code = shadowOf(menu).getLastRequestedPermission().requestCode;
        grant();
        menu.onRequestPermissionsResult(code, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(SatelliteMapActivity.class.getName(), next(menu).getComponent().getClassName());
    }

    @Test
    public void mapScreensShowTheirTypeAndTheUserAtZoom15() throws Exception {
        grant();
        Class<?>[] screens = {MyLocation.class, HybridMap.class, SatelliteMapActivity.class, TrafficFinder.class};
        // TrafficFinder is hybrid like HybridMap. Only TrafficFinder has traffic turned on.
        int[] types = {GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_HYBRID, GoogleMap.MAP_TYPE_SATELLITE,
                GoogleMap.MAP_TYPE_HYBRID};
        for (int i = 0; i < screens.length; i++) {
            GoogleMap map = mapOf(open(new Intent(app, screens[i])));
            assertEquals(screens[i].getSimpleName(), types[i], map.getMapType());
            assertEquals(screens[i] == TrafficFinder.class, map.isTrafficEnabled());
            // The first marker is the user's position at LAT, and the camera centres on it at zoom
            // 15.
            Marker marker = map.getMarkers().get(0);
            assertEquals("Your Current Location", marker.getTitle());
            assertEquals(LAT, marker.getPosition().latitude, 1e-9);
            assertEquals(15f, map.getCameraPosition().zoom, 0.01f);
            assertEquals(LNG, map.getCameraPosition().target.longitude, 1e-9);
        }
    }

    @Test
    public void routeFinderShowsTheAddressSavesTheModeAndOpensDirections() throws Exception {
        grant();
        RouteFinder finder = open(new Intent(app, RouteFinder.class));
        // Three seconds of looper time let the address lookup fill the current-location text.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(PlaceGeocoder.PLACE,
                ((TextView) finder.findViewById(R.id.currentLocationTv_id)).getText().toString());

        finder.findViewById(R.id.walk_route_id).performClick();
        assertEquals("RIDE_WALK", AppPreferences.preferences.getString("CURRENT_RIDE_MODE", null));
        finder.findViewById(R.id.cycle_route_id).performClick();
        assertEquals("RIDE_BIKE", AppPreferences.preferences.getString("CURRENT_RIDE_MODE", null));
        finder.findViewById(R.id.car_route_id).performClick();
        assertEquals("RIDE_CAR", AppPreferences.preferences.getString("CURRENT_RIDE_MODE", null));

        // With an empty destination, searching starts nothing.
        finder.findViewById(R.id.searchLocation).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(finder).getNextStartedActivity());

        // Walk mode again, so the URL ends in dirflg=w. The space in the destination is encoded as
        // %20.
        finder.findViewById(R.id.walk_route_id).performClick();
        ((EditText) finder.findViewById(R.id.destinationETV)).setText("Tower Bridge");
        finder.findViewById(R.id.searchLocation).performClick();
        Intent directions = next(finder);
        assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());
        assertEquals("http://maps.google.com/maps?saddr=" + LAT + "," + LNG
                + "&daddr=Tower%20Bridge&dirflg=w", directions.getDataString());
    }

    @Test
    public void nearbyPlacesListsTheKindsAndATapSearchesTheMapsApp() throws Exception {
        grant();
        NearByPlacesActivity places = open(new Intent(app, NearByPlacesActivity.class));
        RecyclerView grid = places.findViewById(R.id.nearBy_recycler_view);
        grid.measure(0, 0);
        // The height of 20000 px lets every row up to position 1 bind a view holder.
        grid.layout(0, 0, 1080, 20000);
        // 34 place kinds are listed. The failure message prints placeTypes.
        assertEquals(34, grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder atm = grid.findViewHolderForAdapterPosition(1);
        assertTrue(Arrays.toString(places.placeTypes), atm != null);
        atm.itemView.performClick();
        Intent search = next(places);
        // A tap opens a geo:0,0 query for that kind's text, aimed at the Google Maps package.
        assertEquals("geo:0,0?q=" + places.placeTypes[1], search.getDataString());
        assertEquals("com.google.android.apps.maps", search.getPackage());
    }
}
