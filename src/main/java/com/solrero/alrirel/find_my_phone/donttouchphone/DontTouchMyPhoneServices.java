/*
 * Runs a foreground service that listens to the proximity sensor and, when it is covered while
 * active, starts a looping tune with optional torch and vibration. onCreate reads volume,
 * flashlight and vibration settings from AppPreferences.prefs, finds a camera with a flash,
 * creates the notification channel and registers the sensor listener. onStartCommand posts the
 * notification and sets active, so sensor events that arrive before it are ignored. onDestroy
 * clears active, unregisters the listener and, if the alarm had started, stops the tune, torch and
 * vibration. The mediaPlayer field tells the listener whether the alarm is already sounding.
 */
package com.solrero.alrirel.find_my_phone.donttouchphone;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.live.mobile.location.tracker.R;

import app.prefs.AppPreferences;

public class DontTouchMyPhoneServices extends Service {
    /**
     * Assigned in onCreate; not read in this class.
     */
    public  DontTouchMyPhoneServices instance;

    public boolean flashlightEnabled;
    /** Alarm volume in percent (0-100) as the volume bar saved it. */
    public int ringtoneVolume;
    public boolean vibrationEnabled;

    public SensorManager sensorManager;
    public Sensor proximitySensor;
    /**
     * Non-null means the alarm is sounding. It is cleared only in onDestroy, so once triggered the
     * alarm keeps running until the service stops.
     */
    public MediaPlayer mediaPlayer ;

    public CameraManager cameraManager;
    /**
     * First camera id reporting a flash; stays null when none does.
     */
    public String cameraId;
    public Vibrator vibrator;


    /**
     * Timings in milliseconds: start at once, vibrate 500, pause 500. Passing repeat index 0 loops
     * from the start, giving one buzz per second until cancelled.
     */
    public static final long[] VIBRATION_PATTERN = new long[]{0, 500, 500};


    @Override
    public final IBinder onBind(Intent intent) {
        // Works only as a started service; binding gets null.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // Settings are read once per service creation; the default volume of 50 becomes 0.5 in the
        // sensor listener. Later changes on the screen wait for the next creation.
        ringtoneVolume = AppPreferences.prefs.getInt("KEY_RINGTONE_VOLUME_three", 50);

        flashlightEnabled = AppPreferences.prefs.getBoolean("KEY_FLASHLIGHT_three", false);

        vibrationEnabled = AppPreferences.prefs.getBoolean("KEY_VIBRATION_three", false);

        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        boolean cameraAvailable = false;

        try {
            // Check if device has a camera with flash
            if (cameraManager != null) {
                // Takes the first camera in list order whose FLASH_INFO_AVAILABLE is true; a null
                // characteristic counts as no flash.
                for (String id : cameraManager.getCameraIdList()) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                    Boolean hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    if (hasFlash != null && hasFlash) {
                        cameraAvailable = true;
                        cameraId = id;
                        break;
                    }
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        // hasFlash then guards every torch call, together with null checks on cameraManager and
        // cameraId.
        hasFlash = cameraAvailable;
        // Get camera ID if flash is available
        if (hasFlash) {
            try {
                String[] cameraIds = cameraManager.getCameraIdList();
                if (cameraId == null) cameraId = cameraIds[0];
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        // Create notification channel for API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must equal the channel passed to NotificationCompat.Builder in
            // onStartCommand for the notification to post on API 26+.
            String channelId = "Dont_touch_my_phone_channel";
            String channelName = "Don't Touch My Phone Service Channel";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }



        // Initialize sensor manager & proximity sensor
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            // Without a proximity sensor nothing is registered, so the alarm cannot trigger on
            // that device.
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            if (proximitySensor != null) {
                // Registration happens before onStartCommand sets active, so the listener ignores
                // events that arrive in between.
                sensorManager.registerListener(proximityListener, proximitySensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }

    }//end method

    /**
     * START_STICKY asks the system to recreate the service after it is killed; recreation reruns
     * onCreate and re-reads the settings.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Notification that reopens the activity when tapped
        Intent notificationIntent = new Intent(this, DontTouchMyPhoneActivity.class);
        // Immutable satisfies the mutability rule from API 31; FLAG_UPDATE_CURRENT refreshes an
        // existing pending intent for request code 0.
        int pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, pendingIntentFlags);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Dont_touch_my_phone_channel");
        builder.setContentTitle("Don't Touch My Phone");
        builder.setContentText("Tap to stop");
        builder.setSmallIcon(R.drawable.bell);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        // The notification id must be non-zero for startForeground; the notification stays up
        // until stopForeground in onDestroy. Its id differs from the other alarm services'.
        startForeground(3, notification);
        // Only from here on do covering events start the alarm.
        active = true;
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stopForeground(true) also removes the notification. Torch and vibration are switched off
        // only inside the mediaPlayer check, matching the listener, which switches them on only
        // when it creates the player.
        stopForeground(true);
        active = false;
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.unregisterListener(proximityListener);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            if (flashlightEnabled) {
                if (hasFlash) {
                    try {
                        if (cameraManager != null && cameraId != null)
                            cameraManager.setTorchMode(cameraId, false);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (vibrationEnabled) {
                if (vibrator != null) {
                    vibrator.cancel();
                }
            }
        }

    }

    public boolean hasFlash;
    public boolean active = false;
    public final SensorEventListener proximityListener = new SensorEventListener() {

        @Override
        public final void onSensorChanged(SensorEvent event) {
            // A reading of exactly 0 is taken as covered; any other distance is ignored and does
            // not stop a sounding alarm.
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                float distance = event.values[0];
                if (distance == 0 && active) {
                    // Repeated covering events start the alarm only once.
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer.create(DontTouchMyPhoneServices.this, R.raw.tune);
                        mediaPlayer.setLooping(true);
                        // The percent value is scaled to MediaPlayer's 0.0 to 1.0 range: 50 gives
                        // 0.5 on both channels.
                        mediaPlayer.setVolume(ringtoneVolume / 100f, ringtoneVolume / 100f);
                        mediaPlayer.start();

                        // Turn on flashlight if enabled and available
                        if (flashlightEnabled) {
                            if (hasFlash) {
                                try {
                                    if (cameraManager != null && cameraId != null)
                                        cameraManager.setTorchMode(cameraId, true);
                                } catch (CameraAccessException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (vibrationEnabled) {
                            if (vibrator != null) {
                                // Repeat index 0 keeps vibrating until vibrator.cancel in
                                // onDestroy.
                                vibrator.vibrate(VIBRATION_PATTERN, 0);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public final void onAccuracyChanged(Sensor sensor, int accuracy) { }
    };
}//end class
