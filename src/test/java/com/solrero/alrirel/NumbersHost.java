package com.solrero.alrirel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.solrero.alrirel.ui.DashboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Host input for the number screens (locator, ISD, STD, contacts, call logs): permissions, a device
 * fix, place names the geocoder knows, and ways to wait for the work the screens do off the main
 * thread.
 */
public final class NumbersHost {

    /**
     * The geocoder of the host: answers a place-name lookup from the places a test registered. The
     * stock shadow answers only the listener form, which the screens don't use.
     */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        static final Map<String, double[]> PLACES = new HashMap<>();

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) throws IOException {
            List<Address> found = new ArrayList<>();
            double[] position = PLACES.get(name.toLowerCase(Locale.ROOT));
            if (position != null) {
                Address address = new Address(Locale.ENGLISH);
                address.setFeatureName(name);
                address.setLatitude(position[0]);
                address.setLongitude(position[1]);
                found.add(address);
            }
            return found;
        }

        @Implementation
        protected static boolean isPresent() {
            return true;
        }
    }

    private NumbersHost() {
    }

    public static void place(String name, double lat, double lng) {
        PlacesGeocoder.PLACES.put(name.toLowerCase(Locale.ROOT), new double[]{lat, lng});
    }

    public static void clearPlaces() {
        PlacesGeocoder.PLACES.clear();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Location granted, GPS on and a network fix at lat,lng. */
    public static void deviceAt(double lat, double lng) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens the screen the last activity started, with the intent it was given. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = started(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    public static Intent started(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    /** Clicks the dashboard tile and returns the screen it opened. */
    public static Intent tile(int id) {
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent(app(), DashboardActivity.class));
        dashboard.findViewById(id).performClick();
        return started(dashboard);
    }

    /** The map a screen's map fragment hands out. */
    public static GoogleMap map(androidx.fragment.app.FragmentActivity activity, int fragmentId) {
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager()
                .findFragmentById(fragmentId);
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(m -> map[0] = m);
        ShadowLooper.idleMainLooper();
        assertNotNull(map[0]);
        return map[0];
    }

    /** Waits for off-thread work (geocoding, saving) to post its answer to the main thread. */
    public static void await(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
    }

    public static Marker firstMarker(GoogleMap map) {
        await(() -> !map.getMarkers().isEmpty());
        return map.getMarkers().get(0);
    }
}
