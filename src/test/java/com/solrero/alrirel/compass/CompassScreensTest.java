/*
 * Tests the compass screens with the location permissions granted, the GPS and network providers
 * enabled, and a shadow orientation sensor registered in setUp. The turn method pushes an azimuth
 * to every listener on that sensor. Screens are built and followed with the RouteScreensTest
 * helpers, whose PlaceGeocoder shadow supplies the address text. The simple and map compasses both
 * read and write the chosen dial as AppPreferences mode, so a choice made in one screen shows in
 * the next one built in the same test.
 */
package com.solrero.alrirel.compass;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPreferences;

import com.google.android.gms.maps.GoogleMap;
import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.compass.activites.CompassDigital;
import com.solrero.alrirel.compass.activites.CompassSimple;
import com.solrero.alrirel.compass.activites.Compass_Map;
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
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's compass tile: menu, digital, simple and map compass, fed by an orientation sensor. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RouteScreensTest.PlaceGeocoder.class)
public class CompassScreensTest {

    Application app;
    Sensor orientation;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Only events from this sensor reach the compass screens. It must be added to the
        // SensorManager before a screen registers, or turn reaches no listener.
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(orientation);
    }

    void turn(float azimuth) {
        // Sends a single event with the azimuth as the first value, the other two values set to
        // zero, and a fixed timestamp of 1.
        shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation)
                        .setValues(new float[]{azimuth, 0f, 0f}).setTimestamp(1L).build());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Because setUp granted location and enabled GPS, the dashboard tile starts the menu directly.
     * The menu is then built from that same intent.
     */
    SelectionMediumCompass openMenu() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.find_my_phone_id).performClick();
        Intent intent = RouteScreensTest.next(dashboard);
        assertEquals(SelectionMediumCompass.class.getName(), intent.getComponent().getClassName());
        return RouteScreensTest.open(intent);
    }

    @Test
    public void compassTileOpensTheMenuWhoseThreeCardsOpenTheirCompasses() throws Exception {
        SelectionMediumCompass menu = openMenu();
        // Parallel arrays: card i must start screen i. Since next removes each intent, the loop
        // checks the cards in order.
        int[] cards = {R.id.compassMap_id, R.id.compassDigital_id, R.id.compassSimple_id};
        Class<?>[] screens = {Compass_Map.class, CompassDigital.class, CompassSimple.class};
        for (int i = 0; i < cards.length; i++) {
            menu.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), RouteScreensTest.next(menu).getComponent().getClassName());
        }
    }

    @Test
    public void digitalCompassShowsTheHeadingAndTurnsTheDial() throws Exception {
        CompassDigital compass = RouteScreensTest.open(new Intent(app, CompassDigital.class));
        turn(95f);
        // One second of looper time lets the posted dial update settle. The dial rotation is 360 −
        // 95 = 265, checked within 0.5 degrees.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("95°E", text(compass, R.id.headingTV_));
        assertEquals(265f, compass.findViewById(R.id.horizantal_vertical_lines_2_).getRotation(), 0.5f);
        assertNotNull(((ImageView) compass.findViewById(R.id.horizantal_vertical_lines_2_)).getDrawable());
    }

    @Test
    public void degreesGiveTheDirectionOfTheirBand() throws Exception {
        CompassDigital compass = RouteScreensTest.open(new Intent(app, CompassDigital.class));
        // Band edges: 10 is still N, while 11 is NE. 349.5 rounds to 350 and is N. 359.6 rounds to
        // 360 and is shown as 0°N, so the value is rounded and wrapped before it is named.
        float[] azimuths = {0f, 10f, 11f, 45f, 90f, 135f, 180f, 225f, 270f, 315f, 349.5f, 359.6f};
        String[] shown = {"0°N", "10°N", "11°NE", "45°NE", "90°E", "135°SE", "180°S", "225°SW",
                "270°W", "315°NW", "350°N", "0°N"};
        for (int i = 0; i < azimuths.length; i++) {
            turn(azimuths[i]);
            assertEquals("azimuth " + azimuths[i], shown[i], text(compass, R.id.headingTV_));
        }
    }

    @Test
    public void simpleCompassSavesTheChosenDialAndShowsItOnTheNextStart() throws Exception {
        CompassSimple compass = RouteScreensTest.open(new Intent(app, CompassSimple.class));
        // On fresh preferences the first dial is shown.
        assertEquals(View.VISIBLE, compass.findViewById(R.id.compass1).getVisibility());
        turn(275f);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("275°W", text(compass, R.id.headingTV));
        // As with the digital dial, the pointer rotation is 360 − 275 = 85.
        assertEquals(85f, compass.findViewById(R.id.pointer).getRotation(), 0.5f);
        assertNotNull(((ImageView) compass.findViewById(R.id.pointer)).getDrawable());
        assertNotNull(((ImageView) compass.findViewById(R.id.horizantal_vertical_lines2)).getDrawable());
        RecyclerView dials = compass.findViewById(R.id.compassRV);
        dials.measure(0, 0);
        // A wide layout lets all three dial items bind, so position 2 has a view holder.
        dials.layout(0, 0, 2000, 400);
        assertEquals(3, dials.getAdapter().getItemCount());
        // Tapping the third dial saves mode 2 and swaps compass3 in for compass1. A newly built
        // screen must restore that choice.
        dials.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, AppPreferences.getMode());
        assertEquals(View.VISIBLE, compass.findViewById(R.id.compass3).getVisibility());
        assertEquals(View.GONE, compass.findViewById(R.id.compass1).getVisibility());

        compass = RouteScreensTest.open(new Intent(app, CompassSimple.class));
        assertEquals(View.VISIBLE, compass.findViewById(R.id.compass3).getVisibility());
        assertEquals(View.GONE, compass.findViewById(R.id.compass1).getVisibility());
        assertEquals(View.GONE, compass.findViewById(R.id.compass2).getVisibility());
    }

    @Test
    public void unknownSavedDialFallsBackToTheFirst() throws Exception {
        // Mode 7 matches no dial, so the screen must fall back to showing only compass1.
        AppPreferences.setMode(7);
        CompassSimple compass = RouteScreensTest.open(new Intent(app, CompassSimple.class));
        assertEquals(View.VISIBLE, compass.findViewById(R.id.compass1).getVisibility());
        assertEquals(View.GONE, compass.findViewById(R.id.compass2).getVisibility());
        assertEquals(View.GONE, compass.findViewById(R.id.compass3).getVisibility());
    }

    @Test
    public void mapCompassShowsSatelliteMapHeadingAddressAndDials() throws Exception {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(40.4168);
        fix.setLongitude(-3.7038);
        fix.setTime(System.currentTimeMillis());
        // The last known network fix is set before the screen opens, so the map's first marker
        // sits at that latitude.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Compass_Map compass = RouteScreensTest.open(new Intent(app, Compass_Map.class));
        GoogleMap map = RouteScreensTest.mapOf(compass);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertEquals(40.4168, map.getMarkers().get(0).getPosition().latitude, 1e-9);

        turn(30f);
        assertEquals("30°NE", text(compass, R.id.headingTV));
        assertNotNull(((ImageView) compass.findViewById(R.id.pointer)).getDrawable());
        assertNotNull(((ImageView) compass.findViewById(R.id.horizantal_vertical_lines2)).getDrawable());

        // Delivering the fix to registered listeners and then idling makes the address view
        // visible, showing the geocoder shadow's place text.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        TextView address = compass.findViewById(R.id.locationviewCompasWithMap);
        assertEquals(View.VISIBLE, address.getVisibility());
        assertEquals(RouteScreensTest.PlaceGeocoder.PLACE, address.getText().toString());

        compass.findViewById(R.id.map_hybrid_fab).performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());

        RecyclerView dials = compass.findViewById(R.id.compassRV);
        dials.measure(0, 0);
        dials.layout(0, 0, 2000, 400);
        // Choosing dial 1 here saves mode 1 and shows compass2, through the same preference the
        // simple compass uses.
        dials.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, AppPreferences.getMode());
        assertEquals(View.VISIBLE, compass.findViewById(R.id.compass2).getVisibility());
        assertEquals(View.GONE, compass.findViewById(R.id.compass1).getVisibility());
    }

    @Test
    public void mapCompassSetsUpItsMapAndDialsWithoutLocationPermission() throws Exception {
        // Even with location denied, the screen must still set the satellite map type and build
        // its three dials.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Compass_Map compass = RouteScreensTest.open(new Intent(app, Compass_Map.class));
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, RouteScreensTest.mapOf(compass).getMapType());
        assertEquals(3, ((RecyclerView) compass.findViewById(R.id.compassRV)).getAdapter().getItemCount());
    }

    @Test
    public void mapCompassStopsItsLocationUpdatesWhenClosed() {
        ActivityController<Compass_Map> screen =
                Robolectric.buildActivity(Compass_Map.class).setup();
        LocationManager manager = app.getSystemService(LocationManager.class);
        // After setup the activity itself is registered as a location listener. Pausing, stopping
        // and destroying it must remove that registration.
        assertEquals(true, shadowOf(manager).getLocationUpdateListeners().contains(screen.get()));
        screen.pause().stop().destroy();
        assertEquals(false, shadowOf(manager).getLocationUpdateListeners().contains(screen.get()));
    }
}
