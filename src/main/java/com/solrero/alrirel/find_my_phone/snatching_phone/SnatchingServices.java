/*
 * Runs a foreground service that sounds an alarm when the device moves while its proximity sensor
 * reports something near. onCreate loads the volume, torch and vibration choices from "MyPrefs",
 * finds a camera with a flash, posts the ongoing notification, sets the static armed flag and
 * registers ShakeDetector for the proximity sensor and the accelerometer. ShakeDetector compares
 * consecutive accelerometer samples against a threshold derived from sensitivity and starts the
 * looping tune, torch and vibration once. The notification buttons send action intents back to
 * onStartCommand to pause, resume or stop, and onDestroy unregisters the sensors and undoes what
 * the alarm switched on.
 */
package com.solrero.alrirel.find_my_phone.snatching_phone;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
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
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Vibrator;

import com.live.mobile.location.tracker.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;
import prefs.SensitivityPrefs;

import java.util.ArrayList;

public class SnatchingServices extends Service {

    /**
     * Static, so it is shared by every instance and readable without binding. It is true from
     * onCreate until onDestroy, and the alarm can only start while it is true.
     */
    public static boolean armed = false;
    /**
     * Held for at most 10 seconds after onCreate; the timeout releases it on its own, which is why
     * onDestroy checks isHeld first.
     */
    public PowerManager.WakeLock wakeLock;
    public MediaPlayer alarmPlayer;
    private final static int NOTIFICATION_ID = 8466503;
    public boolean hasFlash;
    /**
     * No delay, then 500 ms on and 500 ms off; passed with repeat index 0, it loops from the start
     * until vibrator.cancel in onDestroy.
     */
    public final static long[] VIBRATION_PATTERN = new long[]{0, 500, 500};
    public boolean flashlightEnabled;
    public boolean vibrationEnabled;
    /**
     * Set by the notification's pause action. Unlike stopping the service, it leaves the sensors
     * registered and only blocks the alarm from starting.
     */
    public boolean paused = false;
    public NotificationManager notificationManager;
    public SensorManager sensorManager;
    public Sensor proximitySensor;
    /**
     * Re-read from SensitivityPrefs on each start command; a larger value raises the motion
     * threshold.
     */
    public int sensitivity;
    /** Alarm volume in percent (0-100) as the volume bar saved it. */
    public int ringtoneVolume;
    public Vibrator vibrator;
    public Sensor accelerometer;
    public CameraManager cameraManager;
    /**
     * Id of the first camera that reports FLASH_INFO_AVAILABLE, or null when none does.
     */
    public String torchCameraId;

    /**
     * Assigned to this at the top of onCreate; buildNotification and createAction use it, so they
     * must not run before that.
     */
    public SnatchingServices context;
    /**
     * The previous accelerometer sample taken while something was near. It is null until the first
     * such sample, which therefore only sets the baseline.
     */
    public float[] lastAccelerometerValues = null;
    public final ShakeDetector motionListener = new ShakeDetector();

    private class ShakeDetector implements SensorEventListener {
        /**
         * Starts below zero, so accelerometer samples are ignored until a proximity reading
         * arrives. The short-circuit also keeps getMaximumRange from being called when no
         * proximity sensor exists.
         */
        private float lastProximity = -3.0f;


        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                lastProximity = event.values[0];
            } else if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // only react while something is near the proximity sensor
                if (lastProximity >= 0.0f && lastProximity < proximitySensor.getMaximumRange()) {
                    float[] currentAccelerometerValues = event.values;
                    if (lastAccelerometerValues != null) {
                        float deltaX = Math.abs(lastAccelerometerValues[0] - currentAccelerometerValues[0]);
                        float deltaY = Math.abs(lastAccelerometerValues[1] - currentAccelerometerValues[1]);
                        float deltaZ = Math.abs(lastAccelerometerValues[2] - currentAccelerometerValues[2]);
                        // Sensitivity 10 gives 10 / 10 * 3.5 = 3.5. With x samples of 0.2 then
                        // 4.0, the delta of 3.8 exceeds it, while at sensitivity 20 (threshold
                        // 7.0) the same motion is ignored.
                        float threshold = sensitivity / 10f * 3.5f;

                        // Any single axis past the threshold is enough.
                        if (deltaX > threshold || deltaY > threshold || deltaZ > threshold) {
                            // The alarm starts at most once per service instance. alarmPlayer
                            // stays non-null, so the alarm keeps looping until onDestroy releases
                            // it.
                            // Paused from the notification: motion is not acted on until resumed.
                            if (armed && !paused && alarmPlayer == null) {
                                alarmPlayer = MediaPlayer.create(SnatchingServices.this, R.raw.tune);
                                alarmPlayer.setLooping(true);
                                // Scales the stored percent to MediaPlayer's 0 to 1 range, so 50
                                // becomes 0.5 on both channels.
                                alarmPlayer.setVolume(ringtoneVolume / 100f, ringtoneVolume / 100f);
                                alarmPlayer.start();

                                // Torch and vibration start only together with the alarm, and
                                // onDestroy reverses them under the same conditions.
                                if (flashlightEnabled && hasFlash) {
                                    try {
                                        if (cameraManager != null && torchCameraId != null) {
                                            cameraManager.setTorchMode(torchCameraId, true);
                                        }
                                    } catch (CameraAccessException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (vibrationEnabled && vibrator != null) {
                                    vibrator.vibrate(VIBRATION_PATTERN, 0);
                                }
                            }
                        }
                    }
                    // Cloned because the framework may reuse the event's values array. The
                    // baseline moves only while something is near, so after it moves away the next
                    // near sample is compared with the older one.
                    lastAccelerometerValues = currentAccelerometerValues.clone();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }


    /**
     * Builds a notification button whose PendingIntent starts this service with the given action
     * string, which onStartCommand then dispatches. buildNotification uses request code 0 for the
     * pause/resume button and 1 for stop.
     */
    public final NotificationCompat.Action createAction(int requestCode, String action, String title) {
        Intent intent;
        synchronized (SnatchingServices.class) {
            intent = new Intent(context, SnatchingServices.class);
            intent.setAction(action);
        }
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        Bundle extras = new Bundle();
        RemoteInput[] allowGeneratedReplies = null;
        RemoteInput[] remoteInputs = null;
        ArrayList<RemoteInput> actionCompatList = new ArrayList<>();
        ArrayList<RemoteInput> remoteInputList = new ArrayList<>();

        if (!actionCompatList.isEmpty()) {
            allowGeneratedReplies = actionCompatList.toArray(new RemoteInput[actionCompatList.size()]);
        }

        if (!remoteInputList.isEmpty()) {
            remoteInputs = remoteInputList.toArray(new RemoteInput[remoteInputList.size()]);
        }

        // A null icon gives a button carrying only its title.
        NotificationCompat.Action.Builder actionBuilder = new NotificationCompat.Action.Builder(
                (IconCompat) null,
                title,
                pendingIntent)
                .addExtras(extras)
                .setAllowGeneratedReplies(true)
                .setSemanticAction(0)
                .setShowsUserInterface(true)
                .setContextual(false)
                .setAuthenticationRequired(false);
        // Both arrays stay null (see above); a filled one would carry its inputs onto the button.
        if (remoteInputs != null) {
            for (RemoteInput input : remoteInputs) {
                actionBuilder.addRemoteInput(input);
            }
        }
        if (allowGeneratedReplies != null) {
            for (RemoteInput input : allowGeneratedReplies) {
                actionBuilder.addRemoteInput(input);
            }
        }
        return actionBuilder.build();
    }

    /**
     * Lazily fetches the NotificationManager. The call made from onCreate through startForeground
     * is what first sets it, and onStartCommand relies on it for notify.
     */
    public final Notification buildNotification() {
        if (notificationManager == null) {
            notificationManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
        }

        String NOTIFICATION_CHANNEL_ID = "foreground_channel_id";

        // Reuses the existing channel or makes one; creating a channel that already exists updates
        // it instead of adding a second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID);
            if (channel == null)
                channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        } else {
            // Before notification channels existed the channel id is not used, so null is passed.
            notificationBuilder = new NotificationCompat.Builder(this, (String) null);
        }
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        notificationBuilder.setContentTitle(context.getString(R.string.app_name));
        notificationBuilder.setContentText(context.getString(R.string.running));
        notificationBuilder.setOngoing(true);

        NotificationCompat.Action actionResume, actionStop;
        // The first button reflects the current state: resume while paused, otherwise pause. Both
        // use request code 0.
        if (paused) {
            actionResume = createAction(0, "action.resume", context.getString(R.string.resume));
        } else {
            actionResume = createAction(0, "action.pause", context.getString(R.string.pause));
        }

        actionStop = createAction(1, "action.stop", context.getString(R.string.stop));
        notificationBuilder.addAction(actionResume);
        notificationBuilder.addAction(actionStop);

        return notificationBuilder.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        context = this;

        final PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SnatchingService::WakeLock");
        wakeLock.acquire(10000);
        sensitivity = SensitivityPrefs.getSensitivity(context);

        // Volume defaults to 50 percent here, whereas the settings screen falls back to its bar's
        // layout value.
        ringtoneVolume = context.getSharedPreferences("MyPrefs", MODE_PRIVATE).getInt("ringtone_volume_TWO", 50);
        flashlightEnabled = context.getSharedPreferences("MyPrefs", MODE_PRIVATE).getBoolean("flashlight_two", false);
        vibrationEnabled = context.getSharedPreferences("MyPrefs", MODE_PRIVATE).getBoolean("vibration_two", false);

        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        try {
            if (cameraManager != null) {
                // Stops at the first camera with a flash. A CameraAccessException before a match
                // leaves hasFlash false, so the torch is never used.
                for (String cameraId : cameraManager.getCameraIdList()) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    Boolean isFlashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    if (isFlashAvailable != null && isFlashAvailable) {
                        hasFlash = true;
                        torchCameraId = cameraId;
                        break;
                    }
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        if (hasFlash && torchCameraId == null) {
            try {
                torchCameraId = cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        // The notification with its pause and stop buttons goes up before the sensors are
        // registered, so it is showing by the time the alarm can start.
        startForeground(NOTIFICATION_ID, buildNotification());

        armed = true;

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (proximitySensor != null) {
                // One listener serves both sensors, and ShakeDetector tells them apart by type. A
                // missing sensor is simply not registered, and without a proximity sensor no alarm
                // can start.
                sensorManager.registerListener(motionListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            if (accelerometer != null) {
                sensorManager.registerListener(motionListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // true also removes the ongoing notification.
        stopForeground(true);
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        armed = false;

        if (sensorManager != null) {
            sensorManager.unregisterListener(motionListener);
        }
        // Torch and vibration are undone only inside this branch because they are only ever
        // started together with alarmPlayer.
        if (alarmPlayer != null) {
            alarmPlayer.stop();
            alarmPlayer.release();
            alarmPlayer = null;

            if (flashlightEnabled && hasFlash) {
                try {
                    if (cameraManager != null && torchCameraId != null) {
                        cameraManager.setTorchMode(torchCameraId, false);
                    }
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
            if (vibrationEnabled && vibrator != null) {
                vibrator.cancel();
            }
        }
    }


    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // Refreshed on every start command, so the currently stored sensitivity applies without
        // recreating the service.
        sensitivity = SensitivityPrefs.getSensitivity(context);
        if (intent != null) {

            String action = intent.getAction();
            if (action != null) {

                // The actions come from the notification buttons built by createAction, plus
                // "action.start"; any other action only refreshes sensitivity.
                switch (action) {

                    // pause the action

                    case "action.pause":
                        paused = true;
                        // Reposting under the same id replaces the pause button with resume.
                        notificationManager.notify(NOTIFICATION_ID, buildNotification());
                        break;


                    // resume the action

                    case "action.resume":
                        paused = false;
                        sensitivity = SensitivityPrefs.getSensitivity(context);
                        notificationManager.notify(NOTIFICATION_ID, buildNotification());
                        break;


                    // stop the action

                    case "action.stop":
                        // stopSelf leads to onDestroy, which silences any running alarm.
                        stopSelf();
                        break;
                    case "action.start":
                        armed = true;
                        notificationManager.notify(NOTIFICATION_ID, buildNotification());
                        break;

                }
            }
        } else {

            // The system passes a null intent when it restarts this sticky service after killing
            // it, so a restart ends the service right after onCreate has armed it.
            stopSelf();

        }

        // START_STICKY asks the system to recreate the service after it is killed, which leads to
        // the null-intent branch above.
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
