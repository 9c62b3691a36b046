/*
 * Robolectric tests for the speedometer. They cover the menu navigation, trip recording through
 * TrackService, the Room-backed history list, the track map and the TrackDao queries. Screens send
 * commands that Robolectric only records, so deliver() passes each one to a hand-built
 * ServiceController, and fix()/fixWithoutSpeed() inject GPS readings into the shadow
 * LocationManager. Room and Paging work runs off the main thread, so await, waitFor and awaitValue
 * poll by sleeping and idling the main looper. AppPreferences, TrackService.trackStore and
 * AppDatabase.instance are static state shared across tests; closeDatabase resets the last two
 * after each test.
 */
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
import java.util.function.Predicate;
import app.track.TrackDao;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.solrero.alrirel.speedometer.history_ui.TrackMapActivity;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowAlertDialog;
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

    /**
     * Runs before every test, so screens and the service can request GPS updates without a
     * permission prompt.
     */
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
        // Not closed: a trip still being saved off the main thread could hold the database, and
        // close() would wait on it. Each test gets a new database file.
        AppDatabase.instance = null;
        // Putting an empty Track into the static store keeps one test's live trip (its locations,
        // distance and state) from leaking into the next.
        TrackService.trackStore.setValue(new Track());
    }

    /**
     * Idling first lets a click that posts its startActivity actually run before the started
     * intent is read; the test fails with the message if no screen was opened.
     */
    static Intent next(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    /**
     * setup() runs create, start and resume, and the idle then runs any work those steps posted to
     * the main looper.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Dashboard tile -> speedometer menu; its four cards open the three speedometers and the history. */
    @Test
    public void menuCardsOpenTheSpeedometersAndTheHistory() {
        // The dashboard is built from an empty intent, and its internationalIsd_id tile must open
        // the speedometer menu.
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent());
        dashboard.findViewById(R.id.internationalIsd_id).performClick();
        Intent intent = next(dashboard);
        assertEquals(SelectionMediumSpeedMeter.class.getName(), intent.getComponent().getClassName());

        SelectionMediumSpeedMeter menu = open(SelectionMediumSpeedMeter.class, intent);
        assertEquals("Analog speedometer", text(menu.getBinding().analogLayout.findViewById(R.id.chargerUnplugTV)));
        assertEquals("Trip history", text(menu.getBinding().historyLayout.findViewById(R.id.historySpeedoMeterTV)));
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
        // Idling for 2 s first advances the clock, so each reading gets a later elapsed-realtime
        // stamp. The wall time is a fixed base plus second*1000, so readings at seconds 0 and 10
        // are exactly 10 s apart.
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
        // Robolectric records startService calls instead of running them, so the recorded intent
        // is passed to the controller by hand; start id 1 is reused on every call.
        Intent sent = shadowOf(app).getNextStartedService();
        assertNotNull("no command was sent to the service", sent);
        service.withIntent(sent).startCommand(0, 1);
        ShadowLooper.idleMainLooper();
    }

    /** Waits for Room's background query until the list has the given size. */
    static <T> List<T> await(androidx.lifecycle.LiveData<List<T>> live, int size) throws InterruptedException {
        // Room's LiveData only queries while it has an active observer, so an empty observer is
        // attached and never removed. The loop polls up to 100 times, 50 ms apart, which gives
        // about 5 s.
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
        // The limit is saved before any screen or the service is built, so the speed alert below
        // uses 15.
        AppPreferences.preferences.edit().putInt("MAX_SPEED_LIMIT", 15).commit();
        SelectionMediumSpeedMeter menu = open(SelectionMediumSpeedMeter.class, new Intent());
        menu.getBinding().analogLayout.performClick();
        GpsSpeedMeter meter = open(GpsSpeedMeter.class, next(menu));
        app.binding.SpeedometerBinding2 gauges = meter.getBinding();

        // unitPanel starts the recording. The service is built here because Robolectric does not
        // create it from the start request, and deliver then hands it the command.
        gauges.unitPanel.performClick();
        ServiceController<TrackService> service = Robolectric.buildService(TrackService.class).create();
        deliver(service);
        assertEquals("Running", text(gauges.statusText));

        // With the limit at 15, this 10 m/s reading must not vibrate, while the 20 m/s reading
        // below triggers one 500 ms alert.
        fix(52.0, 13.0, 10f, 0);
        ShadowVibrator vibrator = shadowOf((android.os.Vibrator) app.getSystemService(android.content.Context.VIBRATOR_SERVICE));
        assertEquals(0, vibrator.getMilliseconds());
        fix(52.001, 13.0, 20f, 10);
        // Worked numbers: 20 m/s × 3.6 = 72 km/h. A step of 0.001° of latitude is about 111.2 m,
        // shown as 0.11 km. The mean of 36 and 72 is 54.
        assertEquals("72", text(gauges.speedText));
        assertEquals("0.11", text(gauges.distanceText));
        assertEquals("72", text(gauges.maxSpeedText));
        assertEquals("54", text(gauges.avgSpeedText));
        assertEquals("KMPH", text(gauges.timeLabel));
        assertEquals(500, vibrator.getMilliseconds());

        // gpsPanel pauses the recording. The reading taken while paused must add no distance, so
        // the total stays at 0.11.
        gauges.gpsPanel.performClick();
        deliver(service);
        assertEquals("Paused", text(gauges.statusText));
        fix(52.01, 13.0, 30f, 20);
        assertEquals("0.11", text(gauges.distanceText));

        // The paused recording posts a notification under this id, and its first action resumes
        // the trip. Sending that action's saved intent to the service stands in for a tap on it.
        Notification notification = shadowOf((android.app.NotificationManager)
                app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getNotification(8466503);
        PendingIntent resume = notification.actions[0].actionIntent;
        service.withIntent(shadowOf(resume).getSavedIntent()).startCommand(0, 2);
        ShadowLooper.idleMainLooper();
        assertEquals("Running", text(gauges.statusText));
        // 5 m/s × 3.6 = 18 km/h.
        fix(52.002, 13.0, 5f, 30);
        assertEquals("18", text(gauges.speedText));

        // buttonPanel stops the recording, and the trip is saved off the main thread, hence the
        // await. The row holds 3 points because the paused reading is not stored, and its max is
        // 72 km/h. The live store is emptied afterwards.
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
        // currentSpeedLayout starts the digital screen's recording; 25 m/s × 3.6 = 90 must show as
        // both the max and the current value.
        digital.getBinding().currentSpeedLayout.performClick();
        ServiceController<TrackService> service = Robolectric.buildService(TrackService.class).create();
        deliver(service);
        fix(52.0, 13.0, 25f, 0);
        assertEquals("90", text(digital.getBinding().maxSpeedText));
        assertEquals("90", text(digital.getBinding().unitText));
        assertEquals(View.VISIBLE, digital.getBinding().maxSpeedLayout.getVisibility());
        // timerLayout stops the recording, which resets the shown max to 0.
        digital.getBinding().timerLayout.performClick();
        deliver(service);
        assertEquals("0", text(digital.getBinding().maxSpeedText));

        menu.getBinding().mapLayout.performClick();
        GpsSpeedoMeterMap map = open(GpsSpeedoMeterMap.class, next(menu));
        map.getBinding().startButton.performClick();
        // The map screen's recording gets a fresh controller; delivering to the one stopped above
        // is not relied on.
        service = Robolectric.buildService(TrackService.class).create();
        deliver(service);
        fix(52.0, 13.0, 5f, 0);
        fix(52.0, 13.001, 15f, 5);
        // 15 m/s × 3.6 = 54 km/h. A step of 0.001° of longitude at 52°N is about 111.3 × cos 52° ≈
        // 68.5 m, shown as 0.07 km.
        assertEquals("54", text(map.getBinding().speedText));
        assertEquals("54", text(map.getBinding().currentSpeedText));
        assertEquals("0.07", text(map.getBinding().distanceText));
        // The stop button shows while recording, and after the stop the start button is visible
        // again.
        assertEquals(View.VISIBLE, map.getBinding().stopButton.getVisibility());
        map.getBinding().stopButton.performClick();
        deliver(service);
        assertEquals(View.VISIBLE, map.getBinding().startButton.getVisibility());
    }

    /** Saves trips with the given start times through the app's DAO (off the main thread, as Room wants). */
    private void saveTrips(long... times) throws Exception {
        // Trip i gets distance 1000 × (i + 1), average 10 and max 20, on a three-point path whose
        // end moves east by i/100 degrees. For example, the second trip ends at (52.02, 13.01).
        Track[] rows = new Track[times.length];
        for (int i = 0; i < times.length; i++) {
            rows[i] = new Track();
            rows[i].time = times[i];
            rows[i].distance = 1000f * (i + 1);
            rows[i].avgSpeed = 10f;
            rows[i].maxSpeed = 20f;
            rows[i].setLocations(java.util.Arrays.asList(new LatLng(52.0, 13.0), new LatLng(52.02, 13.0),
                    new LatLng(52.02, 13.0 + i / 100.0)));
        }
        // The single-thread executor with get() blocks until the insert is done; Room refuses
        // queries on the main thread by default.
        Executors.newSingleThreadExecutor().submit(
                () -> AppDatabase.getInstance(app).trackDao().insertTracks(rows)).get();
    }

    /** Lets Room's and Paging's background work and the main looper run until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Sleeping gives background threads time to progress, and idling applies what they posted
        // to the main thread. After about 5 s the test fails with "timed out".
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // The 5000 px height is tall enough for every row in these tests to be bound, so the
        // holder for the position exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Menu card -> history: newest first; long press + delete removes the chosen trips, select all, delete all empties. */
    @Test
    public void historyListsTripsNewestFirstAndDeletesChosenOnesAndAll() throws Exception {
        // The trips are inserted out of order; newest first, the list reads 4000, 3000, 2000,
        // 1000.
        saveTrips(1000L, 4000L, 2000L, 3000L);
        SelectionMediumSpeedMeter menu = open(SelectionMediumSpeedMeter.class, new Intent());
        menu.getBinding().historyLayout.performClick();
        HistoryActivity history = open(HistoryActivity.class, next(menu));
        waitFor(() -> history.getAdapter().getItemCount() == 4);
        assertEquals(4000L, history.getAdapter().peek(0).time);
        assertEquals(1000L, history.getAdapter().peek(3).time);

        RecyclerView list = history.getBinding().historyList;
        // A long press starts the action mode, and its title counts the selected rows.
        row(list, 0).itemView.performLongClick();
        assertEquals("1", history.getActionMode().getTitle().toString());
        row(list, 1).itemView.performLongClick();
        assertEquals("2", history.getActionMode().getTitle().toString());
        // Deleting and confirming removes the 4000 and 3000 trips and ends the action mode, which
        // leaves 2000 at the top.
        history.onActionItemClicked(history.getActionMode(), history.getActionMode().getMenu().findItem(R.id.action_delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> history.getAdapter().getItemCount() == 2);
        assertEquals(2000L, history.getAdapter().peek(0).time);
        assertEquals(null, history.getActionMode());

        // Select all over the two remaining rows gives "2". The mode is then finished without
        // deleting anything.
        row(list, 1).itemView.performLongClick();
        history.onActionItemClicked(history.getActionMode(), history.getActionMode().getMenu().findItem(R.id.action_select_all));
        assertEquals("2", history.getActionMode().getTitle().toString());
        history.getActionMode().finish();

        // The options-menu delete, once confirmed, removes every trip.
        shadowOf(history).clickMenuItem(R.id.action_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> history.getAdapter().getItemCount() == 0);
    }

    /** History row -> track map: start/end flags, route line, info panel, fitted camera; focus zooms back to the path. */
    @Test
    public void trackMapShowsTheTripOpenedFromItsHistoryRow() throws Exception {
        // Newest first, row 1 is the 2000 trip, which was i = 1 in saveTrips; its trackId must
        // travel as EXTRA_TRACK_ID.
        saveTrips(1000L, 2000L, 3000L);
        HistoryActivity history = open(HistoryActivity.class, new Intent());
        waitFor(() -> history.getAdapter().getItemCount() == 3);
        row(history.getBinding().historyList, 1).itemView.performClick();
        Intent intent = next(history);
        assertEquals(history.getAdapter().peek(1).trackId, intent.getLongExtra("EXTRA_TRACK_ID", -1));

        TrackMapActivity map = open(TrackMapActivity.class, intent);
        waitFor(() -> map.googleMap != null && map.googleMap.getMarkers().size() == 2);
        ShadowLooper.idleMainLooper();
        List<Marker> markers = map.googleMap.getMarkers();
        // Start sits on the first path point and finish on the last, (52.02, 13.01). The polyline
        // carries all 3 points.
        assertEquals(new LatLng(52.0, 13.0), markers.get(0).getPosition());
        assertEquals(map.getString(R.string.start), markers.get(0).getTitle());
        assertEquals(new LatLng(52.02, 13.01), markers.get(1).getPosition());
        assertEquals(map.getString(R.string.finish), markers.get(1).getTitle());
        assertEquals(1, map.googleMap.getPolylines().size());
        assertEquals(3, map.googleMap.getPolylines().get(0).getPoints().size());
        LatLng target = map.googleMap.getCameraPosition().target;
        // The camera centres on about 52.01, midway between 52.0 and 52.02.
        assertEquals(52.01, target.latitude, 0.001);
        // The panel shows 2000 as 2.00; 36 and 72 match the saved average 10 and max 20 times 3.6.
        assertEquals("2.00", text(map.getBinding().centerInfo.valueView));
        assertEquals("36", text(map.getBinding().leftInfo.valueView));
        assertEquals("72", text(map.getBinding().rightInfo.valueView));

        // Moving the camera away and clicking mboundView1 must bring the camera back to the path's
        // centre.
        map.googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 3));
        ((app.binding.SpeedInfoBinding) map.getBinding()).mboundView1.performClick();
        assertEquals(52.01, map.googleMap.getCameraPosition().target.latitude, 0.001);

        // A trip saved later must leave the open map showing only its own two markers.
        saveTrips(4000L);
        waitFor(() -> history.getAdapter().getItemCount() == 4);
        ShadowLooper.idleMainLooper();
        assertEquals(2, map.googleMap.getMarkers().size());
    }

    private static void onIo(Runnable work) throws Exception {
        Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Observes a Room LiveData until its value passes the check. */
    static <T> T awaitValue(androidx.lifecycle.LiveData<T> live, Predicate<T> check) throws InterruptedException {
        live.observeForever(value -> { });
        waitFor(() -> check.test(live.getValue()));
        return live.getValue();
    }

    /** A fix without its own speed: speed = step / time; average and max over the fixes; a pause gap is not distance. */
    @Test
    public void distanceAndSpeedsComeFromTheFixesAndThePauseGapIsLeftOut() throws Exception {
        // The service is built with the start intent directly, with no screen involved.
        ServiceController<TrackService> service = Robolectric.buildService(TrackService.class,
                TrackService.createActionIntent(app, "action.start")).create().startCommand(0, 1);
        // The readings are 10 s apart and 0.001° of latitude (about 111.2 m) apart, so speed =
        // 111.2 / 10 = 11.12 m/s. The average of 5.56 is the mean of 0 for the first reading and
        // 11.12.
        fixWithoutSpeed(52.0, 13.0, 0);
        fixWithoutSpeed(52.001, 13.0, 10);
        Track live = TrackService.getTrackState();
        assertEquals(111.2f, live.distance, 0.5f);
        assertEquals(11.12f, live.speed, 0.05f);
        assertEquals(5.56f, live.avgSpeed, 0.05f);
        assertEquals(11.12f, live.maxSpeed, 0.05f);

        // The reading taken while paused (52.1) is dropped. After resuming, the jump from 52.001
        // to 52.2 is not counted. The next step of 0.0005° (about 55.6 m in 10 s) adds distance at
        // 5.56 m/s, which stays under the max.
        service.withIntent(TrackService.createActionIntent(app, "action.pause")).startCommand(0, 2);
        fixWithoutSpeed(52.1, 13.0, 100);
        service.withIntent(TrackService.createActionIntent(app, "action.resume")).startCommand(0, 3);
        fixWithoutSpeed(52.2, 13.0, 200);
        fixWithoutSpeed(52.2005, 13.0, 210);
        live = TrackService.getTrackState();
        assertEquals(111.2f + 55.6f, live.distance, 1f);
        // The 4 points are 52.0, 52.001, 52.2 and 52.2005; the paused reading is not kept.
        assertEquals(4, live.locations.size());
        assertEquals(11.12f, live.maxSpeed, 0.05f);
        // The live distance is read before the stop, so the saved row can be checked against what
        // was shown.
        float shown = live.distance;

        service.withIntent(TrackService.createActionIntent(app, "action.stop")).startCommand(0, 4);
        Track saved = await(AppDatabase.getInstance(app).trackDao().getAllTracks(), 1).get(0);
        assertEquals(shown, saved.distance, 0.01f);
        assertEquals(4, saved.locations.size());
    }

    /**
     * Same as fix() but sets no speed or altitude, so the service must work out the speed itself.
     */
    private void fixWithoutSpeed(double lat, double lng, long second) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(1_700_000_000_000L + second * 1000);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations()).simulateLocation(location);
        ShadowLooper.idleMainLooper();
    }

    /** The alert vibrates only above the saved limit, which is 200 while none is saved. */
    @Test
    public void speedAlertVibratesOnlyAboveTheSavedLimit() {
        // Removing the key makes the service fall back to its default limit. 200 must not vibrate
        // and 201 must.
        AppPreferences.preferences.edit().remove("MAX_SPEED_LIMIT").commit();
        TrackService service = Robolectric.buildService(TrackService.class).create().get();
        ShadowVibrator vibrator = shadowOf((android.os.Vibrator) app.getSystemService(android.content.Context.VIBRATOR_SERVICE));
        service.onLocationUpdate(200f, 0f, new LatLng(1, 1), 0, 200f);
        assertEquals(0, vibrator.getMilliseconds());
        service.onLocationUpdate(201f, 0f, new LatLng(1, 1), 0, 200f);
        assertEquals(500, vibrator.getMilliseconds());
    }

    /** Insert gives new ids (same id replaces); by-id read restores the path; delete by ids, by id and all. */
    @Test
    public void trackQueriesInsertReplaceReadAndDelete() throws Exception {
        TrackDao dao = AppDatabase.getInstance(app).trackDao();
        saveTrips(1000L, 2000L, 3000L, 4000L);
        // Newest first, index 3 is the 1000 trip (i = 0), whose last point is (52.02, 13.0); a
        // start address that was never set reads back as "".
        List<Track> rows = await(dao.getAllTracks(), 4);
        assertEquals(4000L, rows.get(0).time);
        long first = rows.get(3).trackId;
        Track byId = awaitValue(dao.getTrackById(first), t -> t != null);
        assertEquals(1000L, byId.time);
        assertEquals(new LatLng(52.02, 13.0), byId.locations.get(2));
        assertEquals("", byId.startAddress);

        // Re-inserting with the same trackId replaces the row. There are still 4 rows, and with
        // time 5000 it now sorts first under its old id.
        byId.time = 5000L;
        onIo(() -> dao.insertTracks(byId));
        assertEquals(first, await(dao.getAllTracks(), 4).get(0).trackId);

        // The ids come from the list read earlier, so this removes the 4000 and 3000 trips and
        // leaves 2. Deleting first then leaves only the 2000 trip.
        onIo(() -> dao.deleteByIds(java.util.Arrays.asList(rows.get(0).trackId, rows.get(1).trackId)));
        assertEquals(2, (int) awaitValue(dao.getTrackCount(), n -> n != null && n == 2));
        onIo(() -> dao.deleteById(first));
        assertEquals(rows.get(2).trackId, await(dao.getAllTracks(), 1).get(0).trackId);
        onIo(dao::deleteAll);
        assertEquals(0, (int) awaitValue(dao.getTrackCount(), n -> n != null && n == 0));
    }
}
