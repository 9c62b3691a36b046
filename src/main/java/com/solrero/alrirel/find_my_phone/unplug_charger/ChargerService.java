/*
 * Runs the charger alarm as a foreground service. On creation it loads the flashlight, vibration
 * and volume settings, prepares the tune, registers a ChargerReceiver for battery broadcasts and
 * looks for a camera with a flash. The receiver drives the alarm by reading and writing this
 * service's public fields (player, playing, vibrator and the settings) and by calling its torch
 * and pause methods. onStartCommand keeps the service in the foreground with an ongoing
 * notification. onDestroy stops the alarm, releases the player and unregisters the receiver.
 */
package com.solrero.alrirel.find_my_phone.unplug_charger;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;

import com.live.mobile.location.tracker.R;

import app.listeners2.CallbackDispatcher;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

public class ChargerService extends Service {
    public ChargerService self;
    /**
     * Percentage set on the settings screen's seek bar, 50 when none is saved; the receiver
     * divides it by 100, so 50 plays at MediaPlayer volume 0.5.
     */
    public int ringtoneVolume;
    public boolean flashlightEnabled;
    public boolean vibrationEnabled;
    /**
     * True only once a camera reporting FLASH_INFO_AVAILABLE was found; both torch methods do
     * nothing while it is false.
     */
    public boolean flashlightAvailable;
    public Vibrator vibrator;
    public ChargerReceiver receiver;
    public CameraManager cameraManager;
    public String cameraId;

    /**
     * Used with repeat index 0: wait 0 ms, vibrate 500 ms, pause 500 ms, then loop from the start
     * until cancel is called.
     */
    public static final long[] VIBRATION_PATTERN = {0, 500, 500};
    public MediaPlayer player;
    /**
     * Set by the receiver when it starts the tune and cleared by pausePlayback; pausePlayback acts
     * on this flag, not on the player's own state.
     */
    public boolean playing = false;

    @Override
    public final void onCreate() {
        super.onCreate();
        self = this;
        flashlightEnabled = self.getSharedPreferences("MyPrefs", MODE_PRIVATE).getBoolean("flashlight", false);
        vibrationEnabled = self.getSharedPreferences("MyPrefs", MODE_PRIVATE).getBoolean("vibration", false);
        ringtoneVolume = self.getSharedPreferences("MyPrefs", MODE_PRIVATE).getInt("ringtone_volume", 50);
        // Later code uses player without checking for null, so this create call has to succeed.
        player = MediaPlayer.create(self, R.raw.tune);

        receiver = new ChargerReceiver();
        // The receiver casts this dispatcher's target back to ChargerService, so the dispatcher
        // has to wrap this instance.
        receiver.listener = new CallbackDispatcher(this, 0);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // BATTERY_CHANGED is a sticky broadcast, so registering delivers the current state at
        // once. If the phone is already unplugged, the alarm starts immediately. Only the system
        // sends it (a protected broadcast), so the receiver may be exported; API 34 needs the flag.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_EXPORTED);

        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        flashlightAvailable = false;
        try {
            if (cameraManager != null) {
                // Takes the first camera with a flash unit and stops; if listing or querying
                // throws, the search ends with what it had found so far.
                for (String camId : cameraManager.getCameraIdList()) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(camId);
                    Boolean hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    if (hasFlash != null && hasFlash) {
                        flashlightAvailable = true;
                        cameraId = camId;
                        break;
                    }
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        if (flashlightAvailable && cameraId == null) {
            try {
                // The torch is switched through the camera found in the loop above; the first
                // listed camera id is used only if none was recorded.
                cameraId = cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager notificationManager;
        NotificationChannel serviceChannel;

        // Notification channels exist from Android 8.0; creating a channel whose id already exists
        // leaves it as it is, so repeating this on each start command changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = getSystemService(NotificationManager.class);
            serviceChannel = new NotificationChannel(
                    "ChargerServiceChannel",
                    "Charger Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(serviceChannel);
            }
        }

        Intent notificationIntent = new Intent(this, DontUnplugCharger.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // FLAG_IMMUTABLE is required for pending intents from Android 12 on; with
        // FLAG_UPDATE_CURRENT a repeated call with request code 0 reuses the same pending intent
        // and updates its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ChargerServiceChannel");
        builder.setContentTitle("Dont Unplug my phone activated");
        builder.setContentText("Tap to stop");
        builder.setSmallIcon(R.drawable.bell);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setContentIntent(pendingIntent);
        // ongoing event flag
        builder.setOngoing(true);
        Notification notification = builder.build();
        // START_STICKY lets the system recreate the service after it is killed, which runs
        // onCreate again and re-reads the settings. Each alarm service has its own notification id,
        // so one stopping does not take down another's notification.
        startForeground(2, notification);
        return START_STICKY;
    }

    public final void pausePlayback() {
        // Does nothing unless the receiver marked the tune as playing; seekTo(0) makes the next
        // start play the tune from its beginning.
        if (playing) {
            player.pause();
            player.seekTo(0);
            playing = false;
            if (flashlightEnabled) {
                turnOffTorch();
            }
            if (vibrationEnabled && vibrator != null) {
                vibrator.cancel();
            }
        }
    }

    /**
     * Both torch methods do nothing on a device without a flash camera, and a failing setTorchMode
     * is only printed.
     */
    public final void turnOffTorch() {
        if (flashlightAvailable) {
            try {
                if (cameraManager != null && cameraId != null) {
                    cameraManager.setTorchMode(cameraId, false);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public final void turnOnTorch() {
        if (flashlightAvailable) {
            try {
                if (cameraManager != null && cameraId != null) {
                    cameraManager.setTorchMode(cameraId, true);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent
    ) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pausing has to come before release, since MediaPlayer methods throw
        // IllegalStateException once it is released; unregistering then keeps later broadcasts
        // away from the released player.
        pausePlayback();
        player.release();
        unregisterReceiver(receiver);
        stopForeground(true);
    }


}
