package com.solrero.alrirel.speedometer;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.solrero.alrirel.speedometer.history.service.TrackService;

/**
 * The speedometers' start, pause, resume and stop buttons: each sends its action to TrackService.
 * Start brings the service up in the foreground; the others reach the running service.
 */
public final class TrackControls {
    private TrackControls() {
    }

    public static void start(Context context) {
        ContextCompat.startForegroundService(context, TrackService.createActionIntent(context, "action.start"));
    }

    public static void pause(Context context) {
        context.startService(TrackService.createActionIntent(context, "action.pause"));
    }

    public static void resume(Context context) {
        context.startService(TrackService.createActionIntent(context, "action.resume"));
    }

    public static void stop(Context context) {
        context.startService(TrackService.createActionIntent(context, "action.stop"));
    }
}
