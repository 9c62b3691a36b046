package com.solrero.alrirel.speedometer;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.os.SystemClock;
import android.view.View;

import app.prefs.AppPreferences;
import app.track2.Track;
import com.solrero.alrirel.speedometer.history.data.AppDatabase;
import com.solrero.alrirel.speedometer.history.service.TrackService;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.ShadowPendingIntent;

import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.speedometer.history.HistoryActivity;
import com.solrero.alrirel.ui.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Speedometer menu, trip recording, trip history and the track map. */
@RunWith(RobolectricTestRunner.class)
public class SpeedometerTest {
    private Application app;

    @Before
    public void grantLocation() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
        TrackService.trackStore.setValue(new Track());
    }

    static Intent next(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Dashboard tile -> speedometer menu; its four cards open the three speedometers and the history. */
    @Test
    public void menuCardsOpenTheSpeedometersAndTheHistory() {
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent());
        dashboard.findViewById(R.id.internationalIsd_id).performClick();
        Intent intent = next(dashboard);
        assertEquals(SelectionMediumSpeedMeter.class.getName(), intent.getComponent().getClassName());

        SelectionMediumSpeedMeter menu = open(SelectionMediumSpeedMeter.class, intent);
        menu.getBinding().analogLayout.performClick();
        assertEquals(GpsSpeedMeter.class.getName(), next(menu).getComponent().getClassName());
        menu.getBinding().digitalLayout.performClick();
        assertEquals(GpsSpeedoMeterDigital.class.getName(), next(menu).getComponent().getClassName());
        menu.getBinding().mapLayout.performClick();
        assertEquals(GpsSpeedoMeterMap.class.getName(), next(menu).getComponent().getClassName());
        menu.getBinding().historyLayout.performClick();
        assertEquals(HistoryActivity.class.getName(), next(menu).getComponent().getClassName());
    }

    private LocationManager locations() {
        return (LocationManager) app.getSystemService(LocationManager.class);
    }

    /** A GPS fix at (lat, lng) with the given speed in m/s, taken at the given second. */
    private void fix(double lat, double lng, float speed, long second) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAltitude(120);
        location.setSpeed(speed);
        location.setTime(1_700_000_000_000L + second * 1000);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations()).simulateLocation(location);
        ShadowLooper.idleMainLooper();
    }

    /** Hands the service intent the screen sent on to the service, as Android would. */
    private void deliver(ServiceController<TrackService> service) {
        Intent sent = shadowOf(app).getNextStartedService();
        assertNotNull("no command was sent to the service", sent);
        service.withIntent(sent).startCommand(0, 1);
        ShadowLooper.idleMainLooper();
    }

    /** Waits for Room's background query until the list has the given size. */
    static <T> List<T> await(androidx.lifecycle.LiveData<List<T>> live, int size) throws InterruptedException {
        live.observeForever(value -> { });
        for (int i = 0; i < 100 && (live.getValue() == null || live.getValue().size() != size); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(live.getValue());
        assertEquals(size, live.getValue().size());
        return live.getValue();
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    /** Menu card -> analog speedometer: start, fixes, speed alert, pause, resume (notification), stop saves a row. */
    @Test
    public void analogSpeedometerRecordsATripFromFixesAndSavesItOnStop() throws Exception {
        AppPreferences.preferences.edit().putInt("MAX_SPEED_LIMIT", 15).commit();
        SelectionMediumSpeedMeter menu = open(SelectionMediumSpeedMeter.class, new Intent());
        menu.getBinding().analogLayout.performClick();
        GpsSpeedMeter meter = open(GpsSpeedMeter.class, next(menu));
        app.binding.SpeedometerBinding2 gauges = meter.getBinding();

        gauges.unitPanel.performClick();
        ServiceController<TrackService> service = Robolectric.buildService(TrackService.class).create();
        deliver(service);
        assertEquals("Running", text(gauges.statusText));

        fix(52.0, 13.0, 10f, 0);
        ShadowVibrator vibrator = shadowOf((android.os.Vibrator) app.getSystemService(android.content.Context.VIBRATOR_SERVICE));
        assertEquals(0, vibrator.getMilliseconds());
        fix(52.001, 13.0, 20f, 10);
        assertEquals("72", text(gauges.speedText));
        assertEquals("0.11", text(gauges.distanceText));
        assertEquals("72", text(gauges.maxSpeedText));
        assertEquals("54", text(gauges.avgSpeedText));
        assertEquals(500, vibrator.getMilliseconds());

        gauges.gpsPanel.performClick();
        deliver(service);
        assertEquals("Paused", text(gauges.statusText));
        fix(52.01, 13.0, 30f, 20);
        assertEquals("0.11", text(gauges.distanceText));

        Notification notification = shadowOf((android.app.NotificationManager)
                app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getNotification(8466503);
        PendingIntent resume = notification.actions[0].actionIntent;
        service.withIntent(shadowOf(resume).getSavedIntent()).startCommand(0, 2);
        ShadowLooper.idleMainLooper();
        assertEquals("Running", text(gauges.statusText));
        fix(52.002, 13.0, 5f, 30);
        assertEquals("18", text(gauges.speedText));

        gauges.buttonPanel.performClick();
        deliver(service);
        assertEquals("Stopped", text(gauges.statusText));
        List<Track> rows = await(AppDatabase.getInstance(app).trackDao().getAllTracks(), 1);
        Track row = rows.get(0);
        assertEquals(3, row.locations.size());
        assertEquals(20f * 3.6f, row.getMaxSpeed(), 0.01f);
        assertEquals(0, TrackService.getTrackState().locations.size());
    }

    /** Digital and map speedometers: their start button begins the recording and a fix shows on the gauges; stop resets. */
    @Test
    public void digitalAndMapSpeedometersShowTheFixesOfTheirRecording() {
        SelectionMediumSpeedMeter menu = open(SelectionMediumSpeedMeter.class, new Intent());
        menu.getBinding().digitalLayout.performClick();
        GpsSpeedoMeterDigital digital = open(GpsSpeedoMeterDigital.class, next(menu));
        digital.getBinding().currentSpeedLayout.performClick();
        ServiceController<TrackService> service = Robolectric.buildService(TrackService.class).create();
        deliver(service);
        fix(52.0, 13.0, 25f, 0);
        assertEquals("90", text(digital.getBinding().maxSpeedText));
        assertEquals("90", text(digital.getBinding().unitText));
        assertEquals(View.VISIBLE, digital.getBinding().maxSpeedLayout.getVisibility());
        digital.getBinding().timerLayout.performClick();
        deliver(service);
        assertEquals("0", text(digital.getBinding().maxSpeedText));

        menu.getBinding().mapLayout.performClick();
        GpsSpeedoMeterMap map = open(GpsSpeedoMeterMap.class, next(menu));
        map.getBinding().startButton.performClick();
        service = Robolectric.buildService(TrackService.class).create();
        deliver(service);
        fix(52.0, 13.0, 5f, 0);
        fix(52.0, 13.001, 15f, 5);
        assertEquals("54", text(map.getBinding().speedText));
        assertEquals("54", text(map.getBinding().currentSpeedText));
        assertEquals("0.07", text(map.getBinding().distanceText));
        assertEquals(View.VISIBLE, map.getBinding().stopButton.getVisibility());
        map.getBinding().stopButton.performClick();
        deliver(service);
        assertEquals(View.VISIBLE, map.getBinding().startButton.getVisibility());
    }
}
