/*
 * Exercises the last-hope message feature under Robolectric against a real Room database. Tests
 * cover the main screen's device summary, adding, editing and deleting saved number-and-message
 * rows, the three-row cap, and the lock-screen message that a matching notification brings up.
 * Results from the code under test arrive from background work. Tests therefore wait with await,
 * which idles the main looper until a condition holds, and read or seed rows through offMain.
 * Notifications are handed straight to MyNotificationListenerService, and overlayStarted collects
 * the LockScreenOverlayService start that a match produces.
 */
package com.solrero.alrirel.find_my_phone.last_hope_message;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.find_my_phone.last_hope_message.add_messsage.AddMessagePhoneNumberActivity;
import com.solrero.alrirel.find_my_phone.last_hope_message.info.LastHopeInfoActivity;
import com.solrero.alrirel.find_my_phone.last_hope_message.room.AppRoomDatabase;
import com.solrero.alrirel.find_my_phone.last_hope_message.room.PhoneNumberMessageEntity;
import com.solrero.alrirel.find_my_phone.last_hope_message.services.LockScreenOverlayService;
import com.solrero.alrirel.find_my_phone.last_hope_message.services.MyNotificationListenerService;
import com.solrero.alrirel.find_my_phone.last_hope_message.services.ShowMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Last-hope message: the main screen, adding/editing/deleting messages, and the lock-screen message. */
@RunWith(RobolectricTestRunner.class)
public class LastHopeMessageTest {
    private Application app;
    private AppRoomDatabase db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the cached instance makes getInstance build a database for this test's
        // application instead of reusing the one from the previous test.
        AppRoomDatabase.instance = null;
        db = AppRoomDatabase.getInstance(app);
    }

    /** Runs the main looper until a background step's result shows up. */
    private static void await(BooleanSupplier done) {
        // The wall-clock limit is 10 seconds. Each pass idles the looper and then sleeps 10 ms so
        // that background threads can post their results.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // A final idle runs anything posted together with the result that ended the loop.
        ShadowLooper.idleMainLooper();
    }

    /** Room refuses the main thread, as on a device. */
    private static <T> T offMain(Callable<T> work) {
        try {
            // Runs the work on a new single-thread executor and blocks until it finishes. get()
            // wraps any exception from the work, and that exception becomes an AssertionError.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private List<PhoneNumberMessageEntity> rows() {
        return offMain(() -> db.getPhoneNumberMessageDao().getAll());
    }

    /**
     * Seeds one row through the DAO. Tests call this before opening a screen, so the row shows up
     * in the screen's first load.
     */
    private void save(String number, String message) {
        PhoneNumberMessageEntity row = new PhoneNumberMessageEntity();
        row.phoneNumber = number;
        row.message = message;
        offMain(() -> {
            db.getPhoneNumberMessageDao().insert(row);
            return null;
        });
    }

    /** The next screen opened, past the runtime permission requests. */
    private static Intent nextScreen(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent;
        // Permission requests are recorded as activity starts with ACTION_REQUEST_PERMISSIONS. The
        // loop discards them and returns the first real screen, and fails if none is left.
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull("no screen was opened", intent);
        } while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    private MainLastHopeMessageActivity openMain() {
        MainLastHopeMessageActivity main = Robolectric.buildActivity(MainLastHopeMessageActivity.class,
                new Intent(app, MainLastHopeMessageActivity.class)).setup().get();
        return main;
    }

    private static void click(RecyclerView list, int position, int id) {
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080 by 2000 pixels first. A position with no laid-out row has no holder and
        // fails the click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    private void grantOverlayAndListenerAccess() {
        // Overlay permission comes from the Settings shadow. Listener access is granted by writing
        // this app's listener component, as package/class, into the enabled_notification_listeners
        // secure setting.
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + MyNotificationListenerService.class.getName());
    }

    private void post(String title, String text) {
        // The title and text are the two fields the listener compares with the saved numbers and
        // messages.
        Notification notification = new Notification.Builder(app, "sms")
                .setContentTitle(title).setContentText(text).build();
        // setupService creates a new listener for each post, and posting is a direct call, so no
        // system binding is involved. The notification carries id 1, no tag, and this process's
        // uid and user.
        MyNotificationListenerService listener = Robolectric.setupService(MyNotificationListenerService.class);
        listener.onNotificationPosted(new StatusBarNotification("com.example.sms", "com.example.sms", 1, null,
                Process.myUid(), 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis()));
    }

    /** Waits for the listener's background match and returns the service it started, or null. */
    private Intent overlayStarted() {
        // Polls for up to 2 seconds, idling the looper on each pass. A null result is how tests
        // assert that nothing matched, so every negative check waits out the full 2 seconds.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(2);
        Intent started = null;
        while (started == null && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedService();
        }
        return started;
    }

    /**
     * The host's geocoder: every app-made Geocoder answers with one address, but not on the main
     * thread (a network lookup there risks an ANR).
     */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) throws IOException {
            // Refusing the main looper makes the screen's lookup fail unless it runs on a worker
            // thread. The coordinates and max are ignored.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IOException("network lookup on the main thread");
            }
            Address address = new Address(Locale.UK);
            address.setAddressLine(0, "10 Downing Street, London");
            // The single address goes into a new ArrayList, so the caller gets a list it can
            // modify.
            return new ArrayList<>(Collections.singletonList(address));
        }
    }

    @Test
    @Config(shadows = HostGeocoder.class)
    public void mainScreenShowsLastAddressModelBatteryAndNetworkAndOpensTheInfo() {
        // Location permission, an enabled network provider and a simulated fix give the screen a
        // last known location to geocode.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(51.5);
        location.setLongitude(-0.12);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        // A battery capacity of 77 should read "Battery: 77%", and an active network with only a
        // cellular transport should read "Mobile Data".
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 77);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), cellular);

        MainLastHopeMessageActivity main = openMain();
        // The address line starts out showing the find_location_pending string, so any other text
        // means the background geocode result has been posted.
        await(() -> !main.binding.nearbyLocationHopeMessage.getText().toString().equals(app.getString(R.string.find_location_pending)));
        String shown = main.binding.nearbyLocationHopeMessage.getText().toString();
        assertTrue(shown, shown.contains("10 Downing Street, London"));
        assertEquals(android.os.Build.MODEL, main.binding.deviceName.getText().toString());
        assertEquals("Battery: 77%", main.binding.batteryPercentage.getText().toString());
        assertEquals("Mobile Data", main.binding.wifiLastHopeMessage.getText().toString());
        assertTrue(main.binding.lastSeen.getText().toString().startsWith("Last seen: "));

        main.binding.helpButton.performClick();
        assertEquals(LastHopeInfoActivity.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void addSavesANumberAndMessageAfterTheChecksAndRowsCanBeEditedAndDeleted() {
        MainLastHopeMessageActivity main = openMain();
        main.binding.addMessageButtonLastHopeMessage.performClick();
        Intent addIntent = nextScreen(main);
        AddMessagePhoneNumberActivity add = Robolectric.buildActivity(AddMessagePhoneNumberActivity.class, addIntent).setup().get();

        // A five-digit number fails validation: the field gets an error and nothing is saved.
        add.binding.numberEditText.setText("12345");
        add.binding.messageEditText.setText("Please call my wife");
        add.binding.saveButton.performClick();
        assertNotNull(add.binding.numberEditText.getError());

        // With a valid number, saving first asks for the overlay permission through a dialog. Its
        // Allow_overlay button opens the overlay settings for a result.
        add.binding.numberEditText.setText("03001234567");
        add.binding.saveButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Allow_overlay).performClick();
        Intent overlaySettings = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlaySettings.getAction());
        // The shadow grants the permission while the result comes back RESULT_CANCELED. Saving
        // still goes ahead afterwards, so the screen checks the permission itself rather than the
        // result code.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(add).receiveResult(overlaySettings, Activity.RESULT_CANCELED, null);
        // The second save passes the overlay check and asks for notification-listener access in
        // the same way.
        add.binding.saveButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Allow).performClick();
        Intent listenerSettings = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", listenerSettings.getAction());
        grantOverlayAndListenerAccess();
        shadowOf(add).receiveResult(listenerSettings, Activity.RESULT_CANCELED, null);
        // Once listener access is granted, the row is inserted in the background and the add
        // screen finishes with RESULT_OK.
        await(() -> rows().size() == 1);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("03001234567", rows().get(0).phoneNumber);
        assertEquals("Please call my wife", rows().get(0).message);

        // The add screen's result is delivered to the main screen by hand, and the main screen
        // then reloads its list in the background.
        shadowOf(main).receiveResult(addIntent, Activity.RESULT_OK, new Intent());
        await(() -> main.phoneNumbers.size() == 1);

        // Edit opens the add screen prefilled from the row. Saving updates that row in place, so
        // the table still holds one row.
        click(main.binding.messagesRecyclerView, 0, R.id.update_btn);
        Intent editIntent = nextScreen(main);
        AddMessagePhoneNumberActivity edit = Robolectric.buildActivity(AddMessagePhoneNumberActivity.class, editIntent).setup().get();
        assertEquals("03001234567", edit.binding.numberEditText.getText().toString());
        edit.binding.numberEditText.setText("03009999999");
        edit.binding.messageEditText.setText("Reward if found");
        edit.binding.saveButton.performClick();
        await(() -> "Reward if found".equals(rows().get(0).message));
        assertEquals("03009999999", rows().get(0).phoneNumber);
        assertEquals(1, rows().size());
        shadowOf(main).receiveResult(editIntent, Activity.RESULT_OK, new Intent());
        await(() -> main.phoneNumbers.contains("03009999999"));

        // Delete removes both the list entry and the database row.
        click(main.binding.messagesRecyclerView, 0, R.id.delete_btn);
        await(() -> main.phoneNumbers.isEmpty());
        assertTrue(rows().isEmpty());
    }

    @Test
    public void afterADeleteEditActsOnTheRowThatWasTapped() {
        // Three rows are seeded in order. After the first is deleted, position 0 holds what was
        // the second row.
        save("+3361234567", "Appelle Marc");
        save("+4915199998888", "Bitte Papa anrufen");
        save("0300 765 4321", "Lost phone - call Omar");
        grantOverlayAndListenerAccess();
        MainLastHopeMessageActivity main = openMain();
        await(() -> main.phoneNumbers.size() == 3);
        click(main.binding.messagesRecyclerView, 0, R.id.delete_btn);
        await(() -> main.phoneNumbers.size() == 2);
        assertEquals("+4915199998888", main.phoneNumbers.get(0));

        // The edit opened at position 0 must load and update the row now shown there, and the
        // third row must stay unchanged.
        click(main.binding.messagesRecyclerView, 0, R.id.update_btn);
        Intent editIntent = nextScreen(main);
        AddMessagePhoneNumberActivity edit = Robolectric.buildActivity(AddMessagePhoneNumberActivity.class, editIntent).setup().get();
        assertEquals("+4915199998888", edit.binding.numberEditText.getText().toString());
        edit.binding.messageEditText.setText("Papa bitte");
        edit.binding.saveButton.performClick();
        await(() -> "Papa bitte".equals(rows().get(0).message));
        assertEquals("+4915199998888", rows().get(0).phoneNumber);
        assertEquals("0300 765 4321", rows().get(1).phoneNumber);
        assertEquals("Lost phone - call Omar", rows().get(1).message);
        shadowOf(main).receiveResult(editIntent, Activity.RESULT_OK, new Intent());
        // messages and phoneNumbers are indexed in step, so index 0 of each belongs to the same
        // row after the reload.
        await(() -> "Papa bitte".equals(main.messages.get(0)));
        assertEquals("0300 765 4321", main.phoneNumbers.get(1));
    }

    @Test
    public void atMostThreeMessagesAreKept() {
        // With three rows already stored, a fourth save shows the toast, finishes the screen and
        // leaves the third row as it was.
        save("03000000001", "one");
        save("03000000002", "two");
        save("03000000003", "three");
        grantOverlayAndListenerAccess();
        AddMessagePhoneNumberActivity add = Robolectric.buildActivity(AddMessagePhoneNumberActivity.class,
                new Intent(app, AddMessagePhoneNumberActivity.class)).setup().get();
        add.binding.numberEditText.setText("03000000004");
        add.binding.messageEditText.setText("four");
        add.binding.saveButton.performClick();
        // The toast follows a background check of the stored rows, so the test waits for it.
        await(() -> ShadowToast.showedToast("You can only add three items."));
        assertTrue(add.isFinishing());
        assertEquals(3, rows().size());
        assertEquals("three", rows().get(2).message);
    }

    @Test
    public void matchingNotificationShowsTheSavedNumberOverTheLockScreenUntilDoubleTapped() {
        // The saved number and the notification title are written in different formats. The match
        // still starts the overlay service, and the extra carries the number as it was saved.
        save("+923001234567", "Where is my phone");
        post("0300 1234567", "hello");
        Intent overlay = overlayStarted();
        assertNotNull(overlay);
        assertEquals(LockScreenOverlayService.class.getName(), overlay.getComponent().getClassName());
        assertEquals("+923001234567", overlay.getStringExtra("phoneNumber"));

        LockScreenOverlayService service = Robolectric.buildService(LockScreenOverlayService.class, overlay)
                .create().startCommand(0, 1).get();
        // After the screen turns off, the overlay service opens ShowMessageActivity within 500 ms
        // of looper time. It adds FLAG_ACTIVITY_NEW_TASK because a service has no task of its own
        // to start into.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent shown = shadowOf(service).getNextStartedActivity();
        assertEquals(ShowMessageActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue((shown.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The message screen shows the saved number and the notification's text, and it stops the
        // overlay service once it is up.
        ShowMessageActivity message = Robolectric.buildActivity(ShowMessageActivity.class, shown).setup().get();
        assertEquals("+923001234567",
                ((TextView) message.findViewById(R.id.phone_number_overlay)).getText().toString());
        assertEquals("hello", ((TextView) message.findViewById(R.id.message_overlay)).getText().toString());
        assertEquals(LockScreenOverlayService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // One ACTION_DOWN alone leaves the screen open, and a second one 150 ms later closes it.
        long now = SystemClock.uptimeMillis();
        message.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(message.isFinishing());
        // Both the looper clock and the second event's time move forward by 150 ms, so the gap is
        // the same whichever clock the screen reads.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        message.onTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(message.isFinishing());
    }

    @Test
    public void onlyNotificationsFromTheSavedNumberOrWithTheSavedTextTrigger() {
        save("+923001234567", "Where is my phone");
        // An untitled notification whose text equals a saved message triggers the overlay, while
        // one with neither the saved number nor the saved text does not.
        post("", "Where is my phone");
        assertNotNull(overlayStarted());
        post("Mum", "Dinner at eight");
        assertNull(overlayStarted());
        // Untitled notifications, such as the overlay service's own, must not trigger it.
        post("", "Lock screen message is on");
        assertNull(overlayStarted());
        // A second saved number triggers too.
        save("+441234567890", "Call me");
        post("+44 1234 567890", "hi");
        assertNotNull(overlayStarted());
    }
}
