/*
 * Drives the find-my-phone features under Robolectric. The dashboard tile opens the FindMyPhone
 * menu, each of its cards opens a feature screen once notification permission is granted, and its
 * menu item pins a shortcut. Each alarm test arms a feature from its screen, captures the service
 * intent that screen started and builds the service from it. It then feeds fake battery broadcasts
 * or sensor events and reads the shadow media player, camera torch and vibrator. device() builds
 * the fake hardware before every test, and the small helpers wrap shadow lookups so each assertion
 * is a single call.
 */
package com.solrero.alrirel.find_my_phone;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Vibrator;

import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.find_my_phone.donttouchphone.DontTouchMyPhoneActivity;
import com.solrero.alrirel.find_my_phone.donttouchphone.DontTouchMyPhoneServices;
import com.solrero.alrirel.find_my_phone.last_hope_message.MainLastHopeMessageActivity;
import com.solrero.alrirel.find_my_phone.snatching_phone.SnatchingMainActivity;
import com.solrero.alrirel.find_my_phone.snatching_phone.SnatchingServices;
import com.solrero.alrirel.find_my_phone.unplug_charger.ChargerService;
import com.solrero.alrirel.find_my_phone.unplug_charger.DontUnplugCharger;
import com.solrero.alrirel.ui.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Find my phone: the menu from the dashboard, and the charger, don't-touch and snatching alarms. */
@RunWith(RobolectricTestRunner.class)
public class FindMyPhoneTest {
    /**
     * Set in device() before each test. The two sensors are the instances registered with the
     * SensorManager shadow, so events built for them reach the services' listeners.
     */
    private Application app;
    private Sensor proximity;
    private Sensor accelerometer;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        // A tune that plays, a back camera with a flash, a proximity sensor and an accelerometer.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Camera "0" gets characteristics that report a flash, so the services find a torch.
        // torch() reads the torch mode of that same id.
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) org.robolectric.shadow.api.Shadow.extract(camera))
                .set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", camera);
        proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        // With a maximum range of 5, the tests send 5 for an uncovered sensor and 0 for a covered
        // one.
        shadowOf(proximity).setMaximumRange(5f);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors()).addSensor(proximity);
        shadowOf(sensors()).addSensor(accelerometer);
    }

    private SensorManager sensors() {
        return app.getSystemService(SensorManager.class);
    }

    private boolean torch() {
        return shadowOf(app.getSystemService(CameraManager.class)).getTorchMode("0");
    }

    private boolean vibrating() {
        return shadowOf(app.getSystemService(Vibrator.class)).isVibrating();
    }

    /**
     * Builds one event for the sensor and delivers it synchronously to the listeners on the shadow
     * SensorManager. Values follow the sensor type's order, for example x, y, z for the
     * accelerometer.
     */
    private void sense(Sensor sensor, float... values) {
        shadowOf(sensors()).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    /**
     * Idles the main looper first so that work posted by a click runs. Each call consumes one
     * recorded start, so calls must follow the clicks in order, and the test fails if nothing was
     * started.
     */
    private static Intent next(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    private static Intent nextService(Context from) {
        // Service starts are recorded on the application shadow whatever context started them, so
        // the lookup goes through getApplicationContext.
        Intent intent = shadowOf((Application) from.getApplicationContext()).getNextStartedService();
        assertNotNull("no service was started", intent);
        return intent;
    }

    /**
     * Sends ACTION_BATTERY_CHANGED as a sticky broadcast; a plug value of 0 means running on
     * battery. Because it is sticky, a screen that queries the current battery state later reads
     * it. Idling afterwards lets the registered receivers run before the next assertion.
     */
    private void battery(int status, int plugged) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_STATUS, status);
        battery.putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
        app.sendStickyBroadcast(battery);
        ShadowLooper.idleMainLooper();
    }

    private <T extends Activity> T open(Class<T> type) {
        // setup() takes a fresh instance through create, start and resume, so reopening a screen
        // shows what it restores from its saved settings.
        return Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
    }

    @Test
    public void dashboardTileOpensTheMenuWhoseCardsOpenTheFeaturesAfterTheirPermission() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.binding.bottomLayout.performClick();
        Intent menuIntent = next(dashboard);
        assertEquals(FindMyPhone.class.getName(), menuIntent.getComponent().getClassName());

        FindMyPhone menu = Robolectric.buildActivity(FindMyPhone.class, menuIntent).setup().get();
        assertEquals("Charger alarm", ((android.widget.TextView) menu.getBinding().rootLayout
                .findViewById(R.id.chargerUnplugTV)).getText().toString());
        // Without POST_NOTIFICATIONS, the first card click requests that permission instead of
        // opening a feature. The request is recorded as an activity start with
        // ACTION_REQUEST_PERMISSIONS.
        menu.getBinding().rootLayout.performClick();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(menu).getAction());

        // Once the permission is granted, each of the four cards opens a distinct feature screen
        // with no further request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        menu.getBinding().bottomNextLayout.performClick();
        assertEquals(MainLastHopeMessageActivity.class.getName(), next(menu).getComponent().getClassName());
        menu.getBinding().rootLayout.performClick();
        assertEquals(DontUnplugCharger.class.getName(), next(menu).getComponent().getClassName());
        menu.getBinding().bottomLayout.performClick();
        assertEquals(SnatchingMainActivity.class.getName(), next(menu).getComponent().getClassName());
        menu.getBinding().contentLayout.performClick();
        assertEquals(DontTouchMyPhoneActivity.class.getName(), next(menu).getComponent().getClassName());

        // The toolbar item pins exactly one shortcut, and its intent reopens this menu.
        shadowOf(menu).clickMenuItem(R.id.action_shortcut);
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
        assertEquals(FindMyPhone.class.getName(),
                shortcuts.getPinnedShortcuts().get(0).getIntent().getComponent().getClassName());
    }

    @Test
    public void unplugWhileArmedSoundsTheSavedAlarmAndPluggingInEndsIt() {
        // The charging state must be sticky before the screen opens, because arming needs a
        // charger (see chargerAlarmArmsOnlyWhileCharging).
        battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
        DontUnplugCharger screen = open(DontUnplugCharger.class);
        // With both toggles on, the unplug below lights the torch and vibrates, and a volume bar
        // of 40 becomes a player volume of 40 / 100 = 0.4.
        screen.binding.firstToggle.setChecked(true);
        screen.binding.secondToggle.setChecked(true);
        screen.binding.volumeBar.setProgress(40);
        // firstLayout arms the alarm by starting ChargerService. The captured intent then builds
        // the real service instance.
        screen.binding.firstLayout.performClick();
        Intent started = nextService(screen);
        assertEquals(ChargerService.class.getName(), started.getComponent().getClassName());

        // The service exists only through this controller, so its receivers hear the battery
        // broadcasts that follow. destroy() at the end releases it.
        ServiceController<ChargerService> controller = Robolectric.buildService(ChargerService.class, started).create().startCommand(0, 1);
        ChargerService service = controller.get();
        // Discharging with plug source 0 is the unplug that sounds the alarm.
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        assertTrue(service.player.isPlaying());
        assertEquals(0.4f, shadowOf(service.player).getLeftVolume(), 0.001f);
        assertTrue(torch());
        assertTrue(vibrating());

        // Plugging back in, even by USB rather than the AC source used when arming, silences the
        // player, turns off the torch and stops the vibration.
        battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB);
        assertFalse(service.player.isPlaying());
        assertFalse(torch());
        assertFalse(vibrating());

        // A tune that played to its end sounds again on the next unplug.
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        shadowOf(service.player).setState(ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
        battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB);
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        assertTrue(service.player.isPlaying());
        battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB);

        // A freshly opened screen shows 40, so the volume outlives the screen instance that set
        // it.
        assertEquals(40, open(DontUnplugCharger.class).binding.volumeBar.getProgress());
        // secondLayout disarms the alarm by stopping ChargerService, which the application shadow
        // records as a stopped service.
        screen.binding.secondLayout.performClick();
        assertEquals(ChargerService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void chargerAlarmArmsOnlyWhileCharging() {
        // When the screen sees no charger, the arm click starts no service and buttonVisible stays
        // true.
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        DontUnplugCharger screen = open(DontUnplugCharger.class);
        screen.binding.firstLayout.performClick();
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(screen.buttonVisible);
    }

    @Test
    public void dontTouchSoundsOnProximityWithTheSavedOptionsUntilDeactivated() {
        DontTouchMyPhoneActivity screen = open(DontTouchMyPhoneActivity.class);
        // Torch and vibration are turned on, and a volume of 70 becomes a player volume of 0.7
        // once the alarm sounds.
        screen.binding.flashlightSwitch.setChecked(true);
        screen.binding.vibrationSwitch.setChecked(true);
        screen.binding.volumeSeekBar.setProgress(70);
        screen.binding.activateButton.performClick();
        Intent started = nextService(screen);
        assertEquals(DontTouchMyPhoneServices.class.getName(), started.getComponent().getClassName());

        ServiceController<DontTouchMyPhoneServices> controller =
                Robolectric.buildService(DontTouchMyPhoneServices.class, started).create().startCommand(0, 1);
        DontTouchMyPhoneServices service = controller.get();
        // A reading of 5, the sensor's maximum range, counts as uncovered, so no player has been
        // created yet.
        sense(proximity, 5f);
        assertNull(service.mediaPlayer);
        // A reading of 0 counts as covered, which creates the player and starts it.
        sense(proximity, 0f);
        assertTrue(service.mediaPlayer.isPlaying());
        assertEquals(0.7f, shadowOf(service.mediaPlayer).getLeftVolume(), 0.001f);
        assertTrue(torch());
        assertTrue(vibrating());

        // Deactivate stops the service from the screen. Torch and vibration are checked only after
        // destroy(), where the service releases them.
        screen.binding.deactivateButton.performClick();
        assertEquals(DontTouchMyPhoneServices.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
        assertFalse(torch());
        assertFalse(vibrating());
    }

    @Test
    public void snatchingSoundsWhenMovedSharplyWhileCoveredAndTheNotificationStopsIt() {
        SnatchingMainActivity screen = open(SnatchingMainActivity.class);
        screen.binding.toggleOne.setChecked(true);
        screen.binding.toggleTwo.setChecked(true);
        // seekTwo carries the volume, so 30 becomes a player volume of 0.3.
        screen.binding.seekTwo.setProgress(30);
        screen.binding.seekOne.setProgress(20);
        screen.binding.rowOne.performClick();
        Intent started = nextService(screen);
        assertEquals(SnatchingServices.class.getName(), started.getComponent().getClassName());

        ServiceController<SnatchingServices> controller =
                Robolectric.buildService(SnatchingServices.class, started).create().startCommand(0, 1);
        SnatchingServices service = controller.get();
        // The sensor is covered first. A resting reading of (0, 0, 9.8) is then followed by a jump
        // of 8 on y, which sounds the alarm.
        sense(proximity, 0f);
        sense(accelerometer, 0f, 0f, 9.8f);
        sense(accelerometer, 0f, 8f, 9.8f);
        assertTrue(service.alarmPlayer.isPlaying());
        assertEquals(0.3f, shadowOf(service.alarmPlayer).getLeftVolume(), 0.001f);
        assertTrue(torch());
        assertTrue(vibrating());

        // The stop action arrives through the same controller as a second command with start id 2,
        // and the service stops itself in response.
        controller.withIntent(new Intent(app, SnatchingServices.class).setAction("action.stop")).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertFalse(torch());
        assertFalse(vibrating());

        // The reopened screen restores a volume of 30, and rowTwo then stops the service from the
        // screen.
        assertEquals(30, open(SnatchingMainActivity.class).binding.seekTwo.getProgress());
        screen.binding.rowTwo.performClick();
        assertEquals(SnatchingServices.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void snatchingIgnoresMovesAtOrBelowTheSensitivityThresholdAndWhileUncovered() throws Exception {
        // The sensitivity is written straight into the MyPrefs file the service reads, bypassing
        // the screen. commit() writes it synchronously, before the service is created.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putInt("sensitivity", 20).commit();
        SnatchingServices service = Robolectric.buildService(SnatchingServices.class,
                new Intent(app, SnatchingServices.class)).create().startCommand(0, 1).get();
        // Threshold 20 / 10 * 3.5 = 7: a jump of 6 is not enough, even while covered.
        sense(proximity, 0f);
        sense(accelerometer, 0f, 0f, 9.8f);
        sense(accelerometer, 0f, 6f, 9.8f);
        assertNull(service.alarmPlayer);
        // Uncovered (at the sensor's range): a sharp jump is ignored.
        sense(proximity, 5f);
        sense(accelerometer, 0f, 20f, 9.8f);
        assertNull(service.alarmPlayer);
        // The foreground notification lists Pause first and Stop second.
        Notification running = shadowOf(service).getLastForegroundNotification();
        assertEquals("Pause", running.actions[0].title.toString());
        assertEquals("Stop", running.actions[1].title.toString());
        // Paused from the notification: ignored too.
        running.actions[0].actionIntent.send();
        // Sending the Pause PendingIntent only records a service start on the application shadow
        // and does not reach this instance, so that intent is passed to onStartCommand by hand.
        Intent pause = shadowOf(app).getNextStartedService();
        service.onStartCommand(pause, 0, 2);
        // After the pause, the notification under the service's id shows Resume where Pause was.
        assertEquals("Resume", shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(8466503).actions[0].title.toString());
        // While the alarm is paused, even a covered sensor with a jump of 20 starts nothing.
        sense(proximity, 0f);
        sense(accelerometer, 0f, 0f, 9.8f);
        sense(accelerometer, 0f, 20f, 9.8f);
        assertNull(service.alarmPlayer);
        service.onStartCommand(new Intent(app, SnatchingServices.class).setAction("action.resume"), 0, 3);
        // This single resting reading after the resume sounds the alarm. It differs by 20 on y
        // from the last reading sent while paused, which is well above the threshold of 7.
        sense(accelerometer, 0f, 0f, 9.8f);
        assertNotNull(service.alarmPlayer);
    }
}
