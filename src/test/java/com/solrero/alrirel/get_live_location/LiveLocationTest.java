/*
 * Robolectric tests that drive the live-location screens and the tracking service, checking
 * started intents, view text, preferences and the documents written to Firestore. setUp clears the
 * FirebaseFirestore singleton field and writes USER_CODE into PrefStore, so each test starts with
 * an empty store and with ME as this device's code. The helpers open activities, take the next
 * started intent, read and merge documents, and idle the main looper so posted callbacks have run
 * before any assertion. Tests that need location call grantLocation first. fix() feeds GPS fixes
 * to a running TrackingServices, and location() reads back what it stored under devices/ME.
 */
package com.solrero.alrirel.get_live_location;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefStore;

import com.google.android.gms.maps.model.Marker;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.get_live_location.main.AddFriendActivity;
import com.solrero.alrirel.get_live_location.main.GetLiveLocationMainActivity;
import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.get_live_location.receive_invitation.AddReceiveInvitationCodeActivity;
import com.solrero.alrirel.get_live_location.services.TrackingServices;
import com.solrero.alrirel.get_live_location.share_invitation.ShareInvitationCodeActivity;
import com.solrero.alrirel.ui.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.solrero.alrirel.routefinder.RouteScreensTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live location with friends: device name, add-friend hub, codes, requests, friend map, tracking. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RouteScreensTest.PlaceGeocoder.class)
public class LiveLocationTest {
    /**
     * ME is written as USER_CODE in setUp, so the screens treat it as this device's code. FRIEND
     * is a second code that tests add under "devices" whenever that device has to exist.
     */
    static final String ME = "MYCODE";
    static final String FRIEND = "FRIEND";

    Application app;
    /**
     * Replaced in every setUp. doc and put read and write through this instance.
     */
    FirebaseFirestore store;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // One store per test: the stand-in keeps documents and listeners for the life of the process.
        ReflectionHelpers.setStaticField(FirebaseFirestore.class, "instance", null);
        // Called only after the static field has been cleared, so the instance kept here is new
        // for this test.
        store = FirebaseFirestore.getInstance();
        // clear() also drops a DEVICE_NAME left by an earlier test, which the naming test needs.
        // commit() writes synchronously, so USER_CODE is stored before any screen reads it.
        PrefStore.prefs.edit().clear().putString("USER_CODE", ME).commit();
    }

    /**
     * Grants fine location, coarse location and notification permission, and turns the GPS
     * provider on. The tracking and map tests rely on both.
     */
    void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * setup() takes the activity through create, start and resume. The idle after it runs work
     * that those callbacks posted.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    Intent intent(Class<?> type) {
        return new Intent(app, type);
    }

    /**
     * Idles first so that click handlers which post startActivity have run. getNextStartedActivity
     * removes the intent it returns, so successive calls check successive screens.
     */
    static Intent next(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    /**
     * getResult() is read at once without waiting on the task, so the read must already be
     * complete. A missing document gives null, which tests use to show that nothing was written.
     */
    Map<String, Object> doc(String collection, String id) {
        DocumentSnapshot snapshot = store.collection(collection).document(id).get().getResult();
        return snapshot.exists() ? snapshot.getData() : null;
    }

    /**
     * Merge mode writes only the given keys, so a later put of "location" keeps the code and name
     * already stored. The idle lets any callbacks posted to the main looper run before the test
     * goes on.
     */
    void put(String collection, String id, Map<String, Object> data) {
        store.collection(collection).document(id).set(data, SetOptions.merge());
        ShadowLooper.idleMainLooper();
    }

    /** Room and AsyncTask work on background threads: the main looper is idled until it is done. */
    static void await(BooleanSupplier done) {
        // Runs at most 200 rounds of idle plus a 20 ms sleep, about 4 seconds in all. It then
        // idles once more and checks one last time, failing with "timed out".
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * which is a DialogInterface.BUTTON_* constant. Only the most recently shown AlertDialog is
     * used.
     */
    static void clickDialogButton(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog", dialog);
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addFriendTileAsksForTheNameOnceThenOpensTheHub() {
        grantLocation();
        // No DEVICE_NAME is stored after setUp, so the tile first leads to the naming screen.
        DashboardActivity dashboard = open(DashboardActivity.class, intent(DashboardActivity.class));
        dashboard.findViewById(R.id.liveLocation_id).performClick();
        assertEquals(GetLiveLocationMainActivity.class.getName(), next(dashboard).getComponent().getClassName());

        GetLiveLocationMainActivity naming = open(GetLiveLocationMainActivity.class, intent(GetLiveLocationMainActivity.class));
        // Pressing start with the name left as it is stores Build.MODEL as the device name.
        naming.findViewById(R.id.startButton).performClick();
        assertEquals(Build.MODEL, PrefStore.getDeviceName());
        Intent hub = next(naming);
        assertEquals(AddFriendActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals("GetLiveLocationMainActivity", hub.getStringExtra("CALLER_ACTIVITY"));
        assertTrue(naming.isFinishing());

        // A name is now saved, so the same tile goes straight to the hub.
        dashboard.findViewById(R.id.liveLocation_id).performClick();
        assertEquals(AddFriendActivity.class.getName(), next(dashboard).getComponent().getClassName());
    }

    @Test
    public void hubRegistersTheDeviceStartsTrackingAndOpensItsCards() {
        // Set before the hub opens, because the hub writes this name into its devices document
        // when it registers.
        PrefStore.prefs.edit().putString("DEVICE_NAME", "Ann's phone").commit();
        AddFriendActivity hub = open(AddFriendActivity.class,
                intent(AddFriendActivity.class).putExtra("CALLER_ACTIVITY", "DashboardActivity"));

        // The registration document has exactly these three fields, with isConnected already true.
        assertEquals(Map.of("code", ME, "name", "Ann's phone", "isConnected", true), doc("devices", ME));
        assertEquals(TrackingServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        hub.findViewById(R.id.share_invitation_code_button).performClick();
        Intent share = next(hub);
        assertEquals(ShareInvitationCodeActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(ME, share.getStringExtra("user_code"));
        hub.findViewById(R.id.recived_invitation_code_button).performClick();
        Intent receive = next(hub);
        assertEquals(AddReceiveInvitationCodeActivity.class.getName(), receive.getComponent().getClassName());
        assertEquals(ME, receive.getStringExtra("user_code"));

        // The hub was opened with CALLER_ACTIVITY "DashboardActivity", and going back returns to
        // the dashboard.
        hub.onBackPressed();
        assertEquals(DashboardActivity.class.getName(), next(hub).getComponent().getClassName());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void shareScreenShowsCopiesAndSendsTheCode() {
        ShareInvitationCodeActivity share = open(ShareInvitationCodeActivity.class,
                intent(ShareInvitationCodeActivity.class).putExtra("user_code", ME));
        assertEquals(ME, ((TextView) share.findViewById(R.id.user_code_tv)).getText().toString());

        share.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(ME, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        share.findViewById(R.id.shareButton).performClick();
        Intent sent = next(share);
        if (Intent.ACTION_CHOOSER.equals(sent.getAction())) {
            sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(ME));
    }

    @Test
    public void pendingRequestIsRejectedOrAcceptedAndTheAcceptedOneLeadsToTheMap() {
        // Both senders are registered as devices before their requests arrive.
        put("devices", FRIEND, Map.of("code", FRIEND, "name", "Bob", "isConnected", true));
        put("devices", "OTHERS", Map.of("code", "OTHERS", "name", "Cy", "isConnected", true));
        // The share screen stays open and reacts to requests written under requests/ME.
        ShareInvitationCodeActivity share = open(ShareInvitationCodeActivity.class,
                intent(ShareInvitationCodeActivity.class).putExtra("user_code", ME));

        // A pending request from OTHERS raises a dialog. The negative button removes that entry
        // and leaves an empty document.
        put("requests", ME, Map.of("OTHERS", "pending"));
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Collections.emptyMap(), doc("requests", ME));

        put("requests", ME, Map.of(FRIEND, "pending"));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("accepted", doc("requests", ME).get(FRIEND));

        // Accepting shows a dialog with a start button. Clicking it opens the map for FRIEND,
        // removes FRIEND's entry and finishes the share screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.start_map_friend_tracking_button).performClick();
        Intent map = next(share);
        assertEquals(MapsFriendTrackingActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(FRIEND, map.getStringExtra("request_code"));
        assertFalse(doc("requests", ME).containsKey(FRIEND));
        assertTrue(share.isFinishing());
    }

    @Test
    public void friendCodeIsCheckedThenAPendingRequestIsWritten() {
        put("devices", FRIEND, Map.of("code", FRIEND, "name", "Bob", "isConnected", true));
        AddReceiveInvitationCodeActivity receive = open(AddReceiveInvitationCodeActivity.class,
                intent(AddReceiveInvitationCodeActivity.class).putExtra("user_code", ME));
        EditText code = receive.findViewById(R.id.friend_code_edittext);
        TextView message = receive.findViewById(R.id.message_text_view);
        View submit = receive.findViewById(R.id.submitButton);

        // Order of checks: an empty field, then the user's own code, then an unknown code, then a
        // registered one.
        submit.performClick();
        assertEquals("Please enter a friend's code", message.getText().toString());
        code.setText(ME);
        submit.performClick();
        assertEquals("Please enter a valid friend's code", message.getText().toString());
        // Entering one's own code writes no request anywhere.
        assertNull(doc("requests", ME));
        code.setText("NOBODY");
        submit.performClick();
        // The unknown code is looked up in "devices". The idle lets that lookup finish before the
        // message is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("Friend code not found", message.getText().toString());
        assertNull(doc("requests", "NOBODY"));

        code.setText(FRIEND);
        submit.performClick();
        ShadowLooper.idleMainLooper();
        // The request is stored in the friend's document, keyed by the sender's code (ME).
        // Tracking is started as well.
        assertEquals(Map.of(ME, "pending"), doc("requests", FRIEND));
        assertEquals(TrackingServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void friendMapShowsMeFollowsAPickedFriendAndRemovesIt() {
        grantLocation();
        PrefStore.prefs.edit().putString("DEVICE_NAME", "Ann's phone").commit();
        // A recent last-known GPS fix gives the map screen a position for this device.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5);
        here.setLongitude(-0.12);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // FRIEND's document carries a location, so the screen opened with request_code FRIEND can
        // place Bob.
        put("devices", FRIEND, Map.of("code", FRIEND, "name", "Bob", "isConnected", true,
                "location", Map.of("latitude", 48.85, "longitude", 2.35)));

        MapsFriendTrackingActivity map = open(MapsFriendTrackingActivity.class,
                intent(MapsFriendTrackingActivity.class).putExtra("request_code", FRIEND));
        // googleMap is set asynchronously, so the test waits until it exists and holds at least
        // one marker.
        await(() -> map.googleMap != null && !map.googleMap.getMarkers().isEmpty());
        // The address text comes from PlaceGeocoder, which answers every reverse lookup with
        // PLACE.
        assertTrue(((TextView) map.findViewById(R.id.address_text)).getText().toString()
                .contains(RouteScreensTest.PlaceGeocoder.PLACE));
        assertFalse(((TextView) map.findViewById(R.id.time_text)).getText().toString().isEmpty());
        assertTrue(((TextView) map.findViewById(R.id.battery_text)).getText().toString().contains("%"));
        assertEquals(TrackingServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The friend's phone reports its next fixes.
        put("devices", FRIEND, Map.of("location", Map.of("latitude", 48.85, "longitude", 2.36)));
        put("devices", FRIEND, Map.of("location", Map.of("latitude", 48.85, "longitude", 2.37)));
        map.finish();

        // The friend was stored in the friend table: a new visit lists it from there.
        MapsFriendTrackingActivity again = open(MapsFriendTrackingActivity.class, intent(MapsFriendTrackingActivity.class));
        RecyclerView list = again.findViewById(R.id.friend_device_recyclerview);
        await(() -> list.getAdapter().getItemCount() == 1);
        // The RecyclerView creates view holders only after measure and layout. Without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 400);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        boolean friendShown = false;
        // Bob's marker is recognised by its title and the latitude 48.85, which all three reported
        // fixes share.
        for (Marker marker : again.googleMap.getMarkers()) {
            friendShown |= marker.getPosition().latitude == 48.85 && "Bob".equals(marker.getTitle());
        }
        assertTrue(friendShown);

        // Laid out again so that a bound view holder exists at position 0 for the long click.
        list.layout(0, 0, 1080, 400);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The long click asks for confirmation. The positive button removes the friend, and the
        // list empties in the background.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void friendMapStartsTrackingOnceLocationIsGrantedOnTheFirstVisit() {
        // With no permission granted, opening the map starts no service.
        MapsFriendTrackingActivity map = open(MapsFriendTrackingActivity.class, intent(MapsFriendTrackingActivity.class));
        assertNull(shadowOf(app).getNextStartedService());
        grantLocation();
        // Request code 1 and a granted result are passed in by hand after the permissions really
        // are granted. The service then starts.
        map.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(TrackingServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void serviceMarksConnectedSavesFixesAndStopsCleanly() {
        grantLocation();
        // isConnected is stored as false so the assertion below shows that the service sets it to
        // true.
        put("devices", ME, Map.of("code", ME, "name", "Ann's phone", "isConnected", false));
        ServiceController<TrackingServices> controller = Robolectric.buildService(TrackingServices.class);
        TrackingServices service = controller.create().startCommand(0, 1).get();
        // Three seconds of looper time let the service's posted start-up work run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(true, doc("devices", ME).get("isConnected"));
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(2, shadowOf(service).getLastForegroundNotification().actions.length); // pause, stop

        // The first fix after start is always saved.
        fix(10.0, 20.0);
        assertEquals(Map.of("latitude", 10.0, "longitude", 20.0), location());

        // An ACTION_STOP intent makes the service stop itself. destroy() then marks the device as
        // not connected.
        controller.withIntent(new Intent(app, TrackingServices.class).setAction("ACTION_STOP")).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        ShadowLooper.idleMainLooper();
        assertEquals(false, doc("devices", ME).get("isConnected"));
        fix(30.0, 40.0); // far away: it would be saved if updates still came in
        // The latitude is still 10.0 from the first fix, so no update was handled after stopping.
        assertEquals(10.0, location().get("latitude"));
    }

    @Test
    public void fixesAreSavedOnlyAfterHalfAnHourOrFifteenHundredMetres() {
        grantLocation();
        // Only the code is stored, which is enough for the service to merge locations into this
        // document.
        put("devices", ME, Map.of("code", ME));
        TrackingServices service = Robolectric.buildService(TrackingServices.class).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        fix(10.0, 20.0);
        fix(10.005, 20.0); // about 550 m, at once: kept back
        assertEquals(10.0, location().get("latitude"));
        fix(10.02, 20.0); // about 2.2 km from the last save: saved
        assertEquals(10.02, location().get("latitude"));
        // 0.001 degrees of latitude is about 110 m, and no time has passed on the wall clock, so
        // this fix is kept back.
        fix(10.021, 20.0);
        assertEquals(10.02, location().get("latitude"));
        // The rule reads the wall clock, which Robolectric does not move: the last save is put back.
        service.lastSaveTime -= TimeUnit.MINUTES.toMillis(31);
        fix(10.022, 20.0); // half an hour on: saved however close
        assertEquals(10.022, location().get("latitude"));
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> location() {
        return (Map<String, Object>) doc("devices", ME).get("location");
    }

    void fix(double latitude, double longitude) {
        // Moves the main looper clock on by a minute before each fix. Every fix then carries the
        // current time and elapsed-realtime stamp.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation hands the fix to the listeners registered with this LocationManager.
        // The idle after it lets the resulting writes run.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(location);
        ShadowLooper.idleMainLooper();
    }
}
