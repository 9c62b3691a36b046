package com.solrero.alrirel.get_live_location.services;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.firestore.FirebaseFirestore;
import com.live.mobile.location.tracker.R;

import app.runner.DispatchRunnable;

import d0.n_2;
import d0.o_2;

import e0.a_2;

import app.location.tracking.DeviceTypeProvider;
import app.location.tracking.FileInfoJsonParser;
import app.location.tracking.LocationTaskCallback;
import app.location.tracking.StatusUpdateCallback;

import i9.g_2;

import app.prefs.PrefStore;

import callbacks.TaskCallback;

import java.util.HashMap;
import java.util.Map;

import n9.b_2;
import n9.c_2;

/**
 * Foreground service that writes this device's location to the Firestore document
 * devices/<user_code> and keeps its isConnected flag current.
 */
public class TrackingServices extends Service {

    public g_2 locationClient;
    public FirebaseFirestore db;

    public String user_code;

    public static final int DEFAULT_FLAG = 0;


    public Location lastLocation;
    public long lastSaveTime;

    public boolean paused = false;

    public final BroadcastReceiver restartReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (!isServiceRunning(TrackingServices.this)) {
                Intent restartIntent = new Intent(context, TrackingServices.class);
                a_2.c(context, restartIntent);
            }
        }
    };

    /**
     * On newer Android, getRunningServices lists only the caller's own services, which is enough
     * to find this class.
     */
    private boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (TrackingServices.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    public final Notification buildNotification() {
        Intent notificationIntent = new Intent(this, MapsFriendTrackingActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, DEFAULT_FLAG, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        // Stop, pause and resume share request code 0 but carry different actions, so Android
        // keeps three distinct PendingIntents.
        Intent stopIntent = new Intent(this, TrackingServices.class);
        stopIntent.setAction("ACTION_STOP");
        PendingIntent stopPendingIntent = PendingIntent.getService(
                this, DEFAULT_FLAG, stopIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent pauseIntent = new Intent(this, TrackingServices.class);
        pauseIntent.setAction("ACTION_PAUSE");
        PendingIntent pausePendingIntent = PendingIntent.getService(
                this, 0, pauseIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent resumeIntent = new Intent(this, TrackingServices.class);
        resumeIntent.setAction("ACTION_RESUME");
        PendingIntent resumePendingIntent = PendingIntent.getService(
                this, 0, resumeIntent, PendingIntent.FLAG_IMMUTABLE);

        o_2 builder = new o_2(this, "CHANNEL_ID");
        builder.g("Live Mobile Location Tracker");
        builder.f("App runs in the background to share location with friends");
        builder.s.icon = R.drawable.ic_notifications_black_24dp;
        builder.g = pendingIntent;

        // Only one of Pause or Resume is shown, depending on paused; rebuilding the notification
        // is how the button switches.
        if (paused) {
            builder.a(R.drawable.ic_notifications_black_24dp, "Resume", resumePendingIntent);
        } else {
            builder.a(R.drawable.ic_notifications_black_24dp, "Pause", pausePendingIntent);
        }

        builder.a(R.drawable.ic_notifications_black_24dp, "Stop", stopPendingIntent);
        n_2 style = new n_2();
        style.e("App runs in the background to share location with friends");
        builder.i(style);

        return builder.c();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        int DEFAULT_PRIORITY = c_2.a;
        locationClient = new g_2(this);
        db = FirebaseFirestore.c();
        user_code = PrefStore.getUserCode();

        Log.d("Friend", "user_code service_oncreate =" + user_code);

        // On API 26 and later the channel must exist before startForeground; its id must equal the
        // "CHANNEL_ID" used in buildNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "CHANNEL_ID",
                    "Tracking Service Channel",
                    NotificationManager.IMPORTANCE_LOW
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
        // Id 1 is reused by pause and resume, so their startForeground calls replace this
        // notification rather than adding one.
        startForeground(1, buildNotification());

        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 3), 2000);
    }


    public final void requestLocationUpdates() {
        LocationRequest.a_2 requestBuilder = new LocationRequest.a_2(100, 100L);
        requestBuilder.h = true;
        requestBuilder.d(2000L);
        requestBuilder.d = 5000L;
        LocationRequest request = requestBuilder.a();

        // 0 is PERMISSION_GRANTED; with neither location permission granted this returns silently,
        // and nothing retries until the next start command.
        if (a_2.a(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != 0 &&
                a_2.a(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            return;
        }

        locationClient.g(request, new b_2() {
            @Override
            public final void a(LocationResult locationResult) {
                // Updates keep arriving while paused; they are only dropped here.
                if (locationResult != null && !paused) {
                    Location location = locationResult.C();
                    long currentTime = System.currentTimeMillis();

                    if (lastLocation == null) {
                        lastLocation = location;
                    } else {
                        float distance = location.distanceTo(lastLocation);

                        // Less than half an hour and under 1500 meters since the last save
                        if (currentTime - lastSaveTime < 1800000 && !(distance >= 1500)) {
                            // Save anyway once two days have passed
                            if (currentTime - lastSaveTime >= 172800000) {
                                lastLocation = location;
                                lastSaveTime = currentTime;
                                saveLocation(TrackingServices.this, location.getLatitude(), location.getLongitude());
                            }
                            return;
                        } else {
                            Log.d("LocationService", "One-second update limit reached. Waiting for service restart.");
                            lastLocation = location;
                        }
                    }
                    // Reached for the first fix, or once at least 30 minutes (1800000 ms) have
                    // passed, or the device is at least 1500 m from the last kept fix. For
                    // example, a fix 1600 m away five minutes after a save is saved.
                    lastSaveTime = currentTime;
                    saveLocation(TrackingServices.this, location.getLatitude(), location.getLongitude());
                }
            }
        }, getMainLooper());
    }

    public static void saveLocation(TrackingServices service, double latitude, double longitude) {
        // "Unknown" marks an unset code; nothing is written then.
        if (!"Unknown".equals(service.user_code)) {
            Map<String, Object> locationMap = new HashMap<>();
            locationMap.put("latitude", latitude);
            locationMap.put("longitude", longitude);
            Log.d("Friend", "latitude =" + latitude);
            Log.d("Friend", "longitude=" + longitude);
            // The write is chained after c() completes, through a TaskCallback that holds the
            // reference and the map.
            com.google.firebase.firestore.a_2 deviceRef = service.db.b("devices")
                    .a(service.user_code);
            deviceRef.c()
                    .c(new TaskCallback(deviceRef, locationMap, 1));
        } else {
            Log.d("TrackingService", "User code is unknown. Location not saved.");
        }
    }

    public final void markConnected() {
        if (!"Unknown".equals(user_code)) {
            db.b("devices")
                    .a(user_code)
                    .e("isConnected", true)
                    .i(FileInfoJsonParser.instanceA)
                    .f(StatusUpdateCallback.instanceA);
        } else {
            Log.d("TrackingService", "User code is unknown. Status not updated.");
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // After any action, even stop, execution falls through to request updates and mark
        // connected. A null intent from a sticky restart does only that.
        if (intent != null) {
            String action = intent.getAction();
            if ("ACTION_STOP".equals(action)) {
                stopSelf();
            } else if ("ACTION_PAUSE".equals(action)) {
                paused = true;
                startForeground(1, buildNotification());
            } else if ("ACTION_RESUME".equals(action)) {
                paused = false;
                startForeground(1, buildNotification());
                requestLocationUpdates();
            }
        }
        requestLocationUpdates();
        markConnected();
        // START_STICKY makes the system recreate the service after killing it and call this again
        // with a null intent.
        return START_STICKY;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // isConnected is cleared before updates are removed; with an "Unknown" code no write is
        // made.
        if (!"Unknown".equals(user_code)) {
            db.b("devices")
                    .a(user_code)
                    .e("isConnected", false)
                    .i(DeviceTypeProvider.variantZero)
                    .f(LocationTaskCallback.instanceA);
        }
        locationClient.f(new StopTrackingCallback());
        unregisterReceiver(restartReceiver);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

}
