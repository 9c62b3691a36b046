/*
 * Foreground service that sends device location fixes to Firestore under the stored user code.
 * onCreate creates the notification channel, goes foreground and schedules a DispatchRunnable for
 * two seconds later. Each start command first handles the stop, pause or resume notification
 * action, then makes sure one location callback is registered and marks the device document
 * connected. The callback filters fixes by elapsed time and distance before saveLocation writes
 * them. The paused flag both suppresses saving and decides which button the notification shows,
 * and onDestroy marks the document disconnected and removes the location registration.
 */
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

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.live.mobile.location.tracker.R;

import app.runner.DispatchRunnable;

import app.location.tracking.DeviceTypeProvider;
import app.location.tracking.FileInfoJsonParser;
import app.location.tracking.LocationTaskCallback;
import app.location.tracking.StatusUpdateCallback;

import app.prefs.PrefStore;

import callbacks.TaskCallback;

import java.util.HashMap;
import java.util.Map;

public class TrackingServices extends Service {

    public FusedLocationProviderClient locationClient;
    /** The one registration for fixes, removed again in onDestroy. */
    public LocationCallback locationCallback;
    public FirebaseFirestore db;

    /**
     * Read from PrefStore in onCreate. The value "Unknown" blocks all three Firestore writes in
     * this class.
     */
    public String user_code;

    public static final int DEFAULT_FLAG = 0;


    /**
     * Reference point for the distance filter. It changes only when a fix is saved, and the first
     * fix is always saved.
     */
    public Location lastLocation;
    /**
     * Wall-clock time of the last save in milliseconds; it starts at 0.
     */
    public long lastSaveTime;

    /**
     * Set by the pause action and cleared by resume. While it is true, fixes are dropped and the
     * notification offers Resume instead of Pause.
     */
    public boolean paused = false;

    /**
     * On any broadcast it receives, it starts the service in the foreground again if the
     * running-service list does not contain it.
     */
    public final BroadcastReceiver shutdownReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (!isServiceRunning(TrackingServices.this)) {
                Intent restartIntent = new Intent(context, TrackingServices.class);
                ContextCompat.startForegroundService(context, restartIntent);
            }
        }
    };

    private boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the running services with Integer.MAX_VALUE as the limit and matches by fully
        // qualified class name.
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

        Intent stopIntent = new Intent(this, TrackingServices.class);
        stopIntent.setAction("ACTION_STOP");
        // The stop, pause and resume PendingIntents all use request code 0 but have different
        // actions. Each therefore stays a separate PendingIntent that delivers its own action to
        // onStartCommand.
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

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_ID");
        builder.setContentTitle(getString(R.string.live_tracking_notification_title));
        builder.setContentText(getString(R.string.live_tracking_notification_text));
        builder.setSmallIcon(R.drawable.ic_notifications_black_24dp);
        builder.setContentIntent(pendingIntent);

        // Only one of Pause or Resume is shown, chosen from the current paused flag. The
        // notification must be rebuilt and reposted for the button to change.
        if (paused) {
            builder.addAction(R.drawable.ic_notifications_black_24dp, getString(R.string.live_resume), resumePendingIntent);
        } else {
            builder.addAction(R.drawable.ic_notifications_black_24dp, getString(R.string.live_pause), pausePendingIntent);
        }

        builder.addAction(R.drawable.ic_notifications_black_24dp, getString(R.string.live_stop), stopPendingIntent);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(getString(R.string.live_tracking_notification_text));
        builder.setStyle(style);

        return builder.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        int DEFAULT_PRIORITY = Priority.PRIORITY_HIGH_ACCURACY;
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        db = FirebaseFirestore.getInstance();
        user_code = PrefStore.getUserCode();

        Log.d("Friend", "user_code service_oncreate =" + user_code);

        // Notification channels exist only from Android O. The channel must exist before
        // startForeground posts a notification on "CHANNEL_ID".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "CHANNEL_ID",
                    getString(R.string.live_tracking_channel_name),
                    NotificationManager.IMPORTANCE_LOW
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
        // Notification id 1 is the same id that onStartCommand reposts under, so those calls
        // replace this notification instead of adding another.
        startForeground(1, buildNotification());

        // The DispatchRunnable runs on the main thread two seconds after the service is created.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 3), 2000);
    }


    public final void requestLocationUpdates() {
        // The arguments are the priority and a 100 ms desired interval. setMinUpdateIntervalMillis
        // then limits delivery to at most one fix every 2 s, and fixes may be batched for up to 5
        // s.
        LocationRequest.Builder requestBuilder = new LocationRequest.Builder(100, 100L);
        requestBuilder.setWaitForAccurateLocation(true);
        requestBuilder.setMinUpdateIntervalMillis(2000L);
        requestBuilder.setMaxUpdateDelayMillis(5000L);
        LocationRequest request = requestBuilder.build();

        // Without fine or coarse location permission, nothing is registered and the method returns
        // silently; a later start command tries again.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != 0 &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            return;
        }
        // One registration serves the service however many start commands arrive.
        if (locationCallback != null) {
            return;
        }

        locationCallback = new LocationCallback() {
            @Override
            public final void onLocationResult(LocationResult locationResult) {
                if (locationResult != null && !paused) {
                    Location location = locationResult.getLastLocation();
                    long currentTime = System.currentTimeMillis();

                    // The first fix always becomes the reference point and is saved below.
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
                            // Returning here leaves lastLocation on the last saved point, so
                            // distance is measured from there. For example, after a save at time
                            // T, a fix 10 minutes later and 800 m away is dropped, while a fix 40
                            // minutes later, or 1600 m away at any time, is saved.
                            return;
                        } else {
                            Log.d("LocationService", "One-second update limit reached. Waiting for service restart.");
                            // Reached when 30 minutes have passed or the fix is at least 1500 m
                            // from lastLocation. The fix becomes the new reference and falls
                            // through to the save below.
                            lastLocation = location;
                        }
                    }
                    lastSaveTime = currentTime;
                    saveLocation(TrackingServices.this, location.getLatitude(), location.getLongitude());
                }
            }
        };
        // Fixes are delivered on the main looper, so the callback and the fields it updates run on
        // the main thread, as onStartCommand does.
        locationClient.requestLocationUpdates(request, locationCallback, getMainLooper());
    }

    /**
     * Static and given the service explicitly. It first reads this device's document in the
     * devices collection, then hands the document reference and the latitude/longitude map to
     * TaskCallback, which runs when the read completes.
     */
    public static void saveLocation(TrackingServices service, double latitude, double longitude) {
        if (!"Unknown".equals(service.user_code)) {
            Map<String, Object> locationMap = new HashMap<>();
            locationMap.put("latitude", latitude);
            locationMap.put("longitude", longitude);
            Log.d("Friend", "latitude =" + latitude);
            Log.d("Friend", "longitude=" + longitude);
            DocumentReference deviceRef = service.db.collection("devices")
                    .document(service.user_code);
            deviceRef.get()
                    .addOnCompleteListener(new TaskCallback(deviceRef, locationMap, 1));
        } else {
            Log.d("TrackingService", "User code is unknown. Location not saved.");
        }
    }

    /**
     * Sets isConnected to true on this device's document; onDestroy sets it back to false.
     */
    public final void markConnected() {
        if (!"Unknown".equals(user_code)) {
            db.collection("devices")
                    .document(user_code)
                    .update("isConnected", true)
                    .addOnSuccessListener(FileInfoJsonParser.instanceA)
                    .addOnFailureListener(StatusUpdateCallback.instanceA);
        } else {
            Log.d("TrackingService", "User code is unknown. Status not updated.");
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if ("ACTION_STOP".equals(action)) {
                // stopSelf leads to onDestroy, which clears the connected flag and the location
                // registration.
                stopSelf();
            } else if ("ACTION_PAUSE".equals(action)) {
                paused = true;
                // Reposting under id 1 swaps the Pause button for Resume.
                startForeground(1, buildNotification());
            } else if ("ACTION_RESUME".equals(action)) {
                paused = false;
                startForeground(1, buildNotification());
                // Registration is skipped when a callback already exists, so resuming after a
                // pause keeps the same registration, and the paused flag alone controls saving.
                requestLocationUpdates();
            }
        }
        // Runs on every start, including the null intent of a sticky restart, so the callback and
        // connected flag come back after the system recreates the service.
        requestLocationUpdates();
        markConnected();
        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again with a null intent.
        return START_STICKY;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!"Unknown".equals(user_code)) {
            db.collection("devices")
                    .document(user_code)
                    .update("isConnected", false)
                    .addOnSuccessListener(DeviceTypeProvider.variantZero)
                    .addOnFailureListener(LocationTaskCallback.instanceA);
        }
        // If no callback was ever registered, an empty StopTrackingCallback is passed so that the
        // call still gets a non-null callback.
        locationClient.removeLocationUpdates(locationCallback != null ? locationCallback : new StopTrackingCallback());
        // Cleared so that a later requestLocationUpdates on this instance registers a new
        // callback.
        locationCallback = null;
        unregisterReceiver(shutdownReceiver);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is driven only by start commands.
        return null;
    }

}
