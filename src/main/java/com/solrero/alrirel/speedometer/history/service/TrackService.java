/*
 * Runs tracking as a foreground service. A start command creates a speed sampler thread and a
 * location tracker, and each location fix updates one shared Track in the static trackStore
 * LiveData, which screens can observe. Pause, resume and stop arrive as intents from the
 * notification buttons or as PreviewEvents from the event hub, which the service joins in onCreate
 * and leaves in onDestroy. The notification is rebuilt from the Track state on each pause or
 * resume. Stopping saves a track of two or more points in the background, resets the store and
 * stops the service.
 */
package com.solrero.alrirel.speedometer.history.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.track2.Track;
import app.track2.TrackState;

import helpers.AndroidDetector;

import com.google.android.gms.maps.model.LatLng;
import com.live.mobile.location.tracker.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;

import app.tracking.MultiCallback;

import tracking.LocationTracker;
import tracking.SpeedSampler;
import tracking.PreviewEvent;
import tracking.UsageStatsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.MutableLiveData;

import app.prefs.AppPreferences;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import org.greenrobot.eventbus.EventBusException;

import eventindex.HandlerInfo;

import org.greenrobot.eventbus.Subscribe;
import events.EventHub;
import events.HandlerMethod;
import events.HandlerMethodFinder;
import events.HandlerRegistration;

import storage.DistanceCalculator;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import results.SaveResultObserver;

import constants.UsageFeature;

public class TrackService extends LifecycleService implements LocationTracker.LocationListener {

    /**
     * Process-wide holder of the live Track, starting with an empty Track; the service mutates the
     * held object in place and calls setValue again so observers are notified. setValue is only
     * allowed on the main thread, so every writer here must run there.
     */
    public final static MutableLiveData<Track> trackStore = new MutableLiveData<>(new Track());

    /**
     * Filled lazily by buildNotification, which onCreate reaches through startForeground;
     * pauseTracking and resumeTracking dereference it before their buildNotification argument
     * runs, so they rely on that earlier call.
     */
    public NotificationManager notificationManager;
    /**
     * Always the same object as this, kept as a field for the notification and intent code.
     */
    public final TrackService serviceContext;


    /**
     * Replaced on each start command; stopped on pause and stop, restarted on resume.
     */
    public LocationTracker locationTracker;
    public SpeedSampler mSpeedSampler;

    /**
     * Static and volatile so other components on any thread can read whether an instance is
     * between onCreate and onDestroy.
     */
    public static volatile boolean isRunning = false;

    public TrackService() {
        serviceContext = this;
    }


    /**
     * Builds an explicit intent aimed at this service; the action string is what onStartCommand
     * switches on, for example "action.pause".
     */
    public static synchronized Intent createActionIntent(Context context, String action) {
        Intent intent = new Intent(context, TrackService.class);
        intent.setAction(action);
        return intent;
    }

    /**
     * Never returns null: if the store holds null, a fresh Track is returned, but it is not stored
     * until a later setValue.
     */
    public static Track getTrackState() {
        Track track = trackStore.getValue();
        if (track == null) track = new Track();
        return track;
    }

    /**
     * Called for each location fix. It changes the stored Track in place and then publishes it.
     */
    @Override
    public final void onLocationUpdate(float aspeed, float diffDistance, LatLng latLng, double altitude, float avgSpeed) {

        Track track = getTrackState();
        track.speed = aspeed;
        track.currentSpeedMps = aspeed;
        track.altitude = altitude;
        // Each fix adds its distance step and appends one point to locations, so it grows by exactly
        // one point per fix.
        track.distance += diffDistance;
        track.locations.add(latLng);
        track.latitude = latLng.latitude;
        track.longitude = latLng.longitude;
        track.avgSpeed = avgSpeed;
        if (track.speed > track.maxSpeed)
            track.maxSpeed = track.speed;

        // Guards against division by zero before any time has elapsed: with distance 120 and
        // elapsedSec 60 the value is 2, but with elapsedSec 0 it is simply the distance so far.
        track.distancePerSecond = track.elapsedSec > 0 ? track.distance / track.elapsedSec : track.distance;

        SharedPreferences values = AppPreferences.preferences;
        // The limit comes from shared preferences with a default of 200 and is compared directly
        // with the incoming speed, in the same units as aspeed.
        int maxSpeedLimit = values.getInt("MAX_SPEED_LIMIT", 200);
        if (aspeed > maxSpeedLimit) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // API 26 and later take a VibrationEffect; older releases use the deprecated
                // millisecond overload, both for 500 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(500);
                }
            }
        }
        trackStore.setValue(track);

    }

    /**
     * The state is set and published before the notification is built, because buildNotification
     * reads the state to choose between a pause and a resume button.
     */
    public final void pauseTracking() {
        Track track = getTrackState();
        track.state = TrackState.PAUSED;
        trackStore.setValue(track);
        // Clearing the running flag keeps the sampler thread alive but idle, so resumeTracking can
        // reuse it by setting the flag again.
        if (mSpeedSampler != null) mSpeedSampler.running.set(false);
        notificationManager.notify(ONGOING_NOTIFICATION_ID, buildNotification());
        if (locationTracker != null) locationTracker.stopUpdates();

    }

    public final void resumeTracking() {
        Track track = getTrackState();
        track.state = TrackState.RUNNING;
        trackStore.setValue(track);
        if (mSpeedSampler != null) mSpeedSampler.running.set(true);
        notificationManager.notify(ONGOING_NOTIFICATION_ID, buildNotification());
        if (locationTracker != null) locationTracker.startUpdates();
    }

    /**
     * Order matters: the save is started with the current Track object before the store is
     * replaced with a new Track, so the background work keeps its own reference to the finished
     * track.
     */
    public final void stopTracking() {
        Track track = getTrackState();
        MultiCallback callback = new MultiCallback(this, 5);
        // A track with fewer than two points is discarded without saving.
        if (track.locations.size() >= 2) {
            DistanceCalculator distanceCalculator = new DistanceCalculator(track);
            // The calculation runs on the IO scheduler and its result is delivered on the main
            // thread to the observer, which reports through the callback.
            Single.fromCallable(distanceCalculator)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SaveResultObserver(callback));
        }

        if (locationTracker != null) locationTracker.stopUpdates();

        if (mSpeedSampler != null) {
            try {
                mSpeedSampler.running.set(false);
                // Interrupting wakes the sampler if it is blocked; any exception is only printed
                // so shutdown continues.
                mSpeedSampler.interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mSpeedSampler = null;
        trackStore.setValue(new Track());
        // stopSelf ends the service, which leads to onDestroy and the event hub unregistration
        // there.
        stopSelf();
    }


    /**
     * Safe to call repeatedly: createNotificationChannel with an existing id only updates it, and
     * before API 26 no channel is used.
     */
    public final Notification buildNotification() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID);
            if (channel == null) {
                channel = new NotificationChannel(CHANNEL_ID,
                        serviceContext.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
            }
            // Vibration is disabled on the channel and the builder is silent, so repeated notify
            // calls for the same id do not buzz or ring.
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new NotificationCompat.Builder(this, CHANNEL_ID) : new NotificationCompat.Builder(this, (String) null);

        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(serviceContext.getString(R.string.app_name));
        builder.setContentText(serviceContext.getString(R.string.running));
        builder.setSilent(true);

        // The first button flips with the state: a paused track offers resume, any other state
        // offers pause; stop is always the second button.
        if (getTrackState().state == TrackState.PAUSED) {
            builder.addAction(buildAction(0, "action.resume", serviceContext.getString(R.string.resume)));
        } else {
            builder.addAction(buildAction(0, "action.pause", serviceContext.getString(R.string.pause)));
        }
        // Pause and resume share request code 0 and stop uses 1; the intents also differ by
        // action, so each button gets its own PendingIntent.
        builder.addAction(buildAction(1, "action.stop", serviceContext.getString(R.string.stop)));
        return builder.build();
    }

    public final NotificationCompat.Action buildAction(int i, String action, String text) {
        Intent stopIntent = createActionIntent(serviceContext, action);
        // FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent, and FLAG_IMMUTABLE is
        // required for PendingIntents on newer Android releases.
        PendingIntent pendingIntent = PendingIntent.getService(serviceContext, i, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Bundle bundle = new Bundle();
        CharSequence title = text; // the Action limits its length
        List<RemoteInput> actionList = new ArrayList<>();
        List<RemoteInput> onlyAlertActionList = new ArrayList<>();
        RemoteInput[] actionArr = null;
        if (!actionList.isEmpty()) {
            actionArr = actionList.toArray(new RemoteInput[actionList.size()]);
        }
        RemoteInput[] onlyAlertActions = null;
        if (!onlyAlertActionList.isEmpty()) {
            onlyAlertActions = onlyAlertActionList.toArray(new RemoteInput[onlyAlertActionList.size()]);
        }

        boolean allowGeneratedReplies = true;
        int semanticAction = 0;
        boolean showsUserInterface = true;
        boolean isContextual = false;
        boolean isAuthenticationRequired = false;


        NotificationCompat.Action.Builder actionBuilder = new NotificationCompat.Action.Builder((IconCompat) null, title, pendingIntent)
                .addExtras(bundle).setAllowGeneratedReplies(allowGeneratedReplies)
                .setSemanticAction(semanticAction).setShowsUserInterface(showsUserInterface).setContextual(isContextual)
                .setAuthenticationRequired(isAuthenticationRequired);
        return actionBuilder.build();

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        EventHub eventBus = EventHub.getDefault();
        // On Android the event hub needs its Android component class; if that class cannot be
        // loaded the service fails fast with a RuntimeException instead of running without
        // delivery.
        if (AndroidDetector.isAndroidSdkAvailable()) {
            int available = 0;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                int d = AndroidComponentsImpl.d;
                available = 1;
            } catch (ClassNotFoundException e) {}
            if (available == 0) {
                throw new RuntimeException("It looks like you are using EventBus on Android, " +
                        "make sure to add the \"eventbus\" Android library to your dependencies.");
            }
        }

        // Register this service's event handlers
        Class subscriberClass = getClass();
        HandlerMethodFinder finder = eventBus.methodFinder;
        // Handler methods are looked up once per class and cached, so later instances of the
        // service skip the hierarchy walk.
        List handlerMethods = (List) HandlerMethodFinder.METHOD_CACHE.get(subscriberClass);
        if (handlerMethods == null) {
            HandlerMethodFinder.FindState findState = finder.prepareFindState();
            findState.clazz = subscriberClass;
            findState.skipSuperClasses = false;
            findState.handlerInfo = null;
            // Walks from this class up through its superclasses; for each class, prebuilt handler
            // info is used only when it belongs to exactly that class, otherwise the methods are
            // found by reflection.
            while (findState.clazz != null) {
                HandlerInfo currentInfo = findState.handlerInfo;
                HandlerInfo superInfo;
                if (currentInfo != null && currentInfo.getSuperHandlerInfo() != null) {
                    superInfo = findState.handlerInfo.getSuperHandlerInfo();
                    if (findState.clazz != superInfo.getHandlerClass()) {
                        superInfo = null;
                    }
                } else {
                    superInfo = null;
                }
                findState.handlerInfo = superInfo;
                if (superInfo != null) {
                    for (HandlerMethod handlerMethod : superInfo.getHandlerMethods()) {
                        // checkAdd filters out a method already collected for the same event type,
                        // so an override found in a subclass is not registered twice.
                        if (findState.checkAdd(handlerMethod.method, handlerMethod.eventType)) {
                            findState.handlerMethods.add(handlerMethod);
                        }
                    }
                } else {
                    finder.findUsingReflection(findState);
                }
                findState.moveToSuperclass();
            }
            handlerMethods = finder.getMethodsAndRelease(findState);
            // A class with no @Subscribe methods is an error; here onPreviewEvent is the method
            // found.
            if (((ArrayList) handlerMethods).isEmpty()) {
                throw new EventBusException("Subscriber " + subscriberClass
                        + " and its super classes have no public methods with the @Subscribe annotation");
            }
            HandlerMethodFinder.METHOD_CACHE.put(subscriberClass, handlerMethods);
        }
        // Registration happens under the hub's lock so concurrent registers and posts see a
        // consistent set of subscriptions.
        synchronized (eventBus) {
            for (HandlerMethod handlerMethod : (List<HandlerMethod>) handlerMethods) {
                eventBus.subscribe(this, handlerMethod);
            }
        }

        // The flag is set before startForeground, and the same notification id is later used by
        // notify, so pause and resume replace this foreground notification instead of adding
        // another.
        isRunning = true;
        startForeground(ONGOING_NOTIFICATION_ID, buildNotification());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        isRunning = false;

        // Unregister this service's event handlers
        EventHub eventBus = EventHub.getDefault();
        // Removes every registration of this service for each event type it subscribed to, under
        // the same lock used in onCreate.
        synchronized (eventBus) {
            List eventTypes = (List) eventBus.typesBySubscriber.get(this);
            if (eventTypes != null) {
                for (Class eventType : (List<Class>) eventTypes) {
                    List registrations = (List) eventBus.subscriptionsByEventType.get(eventType);
                    if (registrations != null) {
                        int size = registrations.size();
                        for (int i = 0; i < size; i++) {
                            HandlerRegistration registration = (HandlerRegistration) registrations.get(i);
                            if (registration.subscriber == this) {
                                // Marking the registration inactive stops delivery of events
                                // already queued for it; decrementing i and size after remove
                                // keeps the loop on the element that shifted into this index.
                                registration.active = false;
                                registrations.remove(i);
                                i--;
                                size--;
                            }
                        }
                    }
                }
                eventBus.typesBySubscriber.remove(this);
            } else {
                // Reached when onDestroy runs without a prior registration; it only logs a
                // warning.
                eventBus.logger.log(Level.WARNING,
                        "Subscriber to unregister was not registered before: " + String.valueOf(getClass()));
            }
        }
        stopForeground(true);

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Both coarse and fine location must be granted; without either, tracking is stopped,
        // which also stops the service.
        boolean isPermissionsGranted = (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && (
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ));

        if (!isPermissionsGranted) {
            this.stopTracking();
            // START_STICKY asks the system to recreate the service after it is killed; a recreated
            // start may bring a null intent, which the check below ignores.
            return START_STICKY;
        }

        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {

                switch (action) {
                    case "action.start":
                        Track track = getTrackState();
                        // A start resets the track's start time to now and marks it running before
                        // the sampler and tracker are created.
                        track.time = System.currentTimeMillis();
                        track.state = TrackState.RUNNING;
                        trackStore.setValue(track);

                        UsageStatsHelper usageStatsHelper = new UsageStatsHelper(AppPreferences.preferences, 0);
                        usageStatsHelper.record(this, UsageFeature.TRACKING);

                        // Any sampler or tracker from an earlier start is halted first, so a
                        // second start command does not leave two of them feeding the same Track.
                        if (mSpeedSampler != null) {
                            mSpeedSampler.running.set(false);
                            mSpeedSampler.interrupt();
                        }
                        if (locationTracker != null) locationTracker.stopUpdates();

                        // The sampler thread is started and then told it is running; the location
                        // tracker reports to this service through onLocationUpdate.
                        mSpeedSampler = new SpeedSampler(serviceContext);
                        mSpeedSampler.start();
                        mSpeedSampler.running.set(true);

                        locationTracker = new LocationTracker(this, this);
                        locationTracker.startUpdates();

                        break;
                    case "action.stop":
                        stopTracking();
                        break;
                    case "action.pause":
                        pauseTracking();
                        break;
                    case "action.resume":
                        resumeTracking();
                        break;
                }
            }
        }
        return START_STICKY;
    }


    /**
     * Shared by channel creation and the notification builder; the notification id is shared by
     * startForeground and notify.
     */
    private final static String CHANNEL_ID = "foreground_channel_id";
    private final static int ONGOING_NOTIFICATION_ID = 8466503;

    /**
     * Delivered on the main thread, which keeps pause and resume, including their LiveData
     * setValue calls, on the thread they require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreviewEvent(PreviewEvent event) {
        if (event == PreviewEvent.PAUSE) pauseTracking();
        if (event == PreviewEvent.RESUME) resumeTracking();
    }

}
