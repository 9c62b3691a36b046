/*
 * One callback type serves four unrelated interfaces, each of which casts the stored target to the
 * type it expects. onComplete uses mode to choose which screen opens after an ad finishes. handle
 * registers a listener with the analytics connector and shares the resulting callbacks with a
 * CrashAnalyticsHolder. apply marks every event row of a cursor as dropped, and submitList hands
 * the stored list to the shared ListManager. A target of the wrong type for the callback that
 * fires throws ClassCastException.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import common.TaskRunner;

import com.solrero.alrirel.appintro.AppIntroActivity;
import com.solrero.alrirel.isd.International_Isd;
import com.solrero.alrirel.speedometer.GpsSpeedoMeterDigital;
import com.solrero.alrirel.speedometer.SelectionMediumSpeedMeter;
import com.solrero.alrirel.ui.DashboardActivity;
import com.solrero.alrirel.ui.SideNavigationActivity;

import ads.AdCompletionListener;

import app.net.Callbacks;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import base.ActivityHost;

import updates.AnalyticsListener;
import updates.AnalyticsUpdate;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import analytics.AnalyticsHub;

import app.subscribers.AnalyticsSubscriber;

import app.tasks.CrashLogger;

import v4.ListManager;

import crash.CrashAnalyticsHolder;
import crash.CrashlyticsListener;

import events.AnalyticsWrapper;

import java.util.List;

public final class ActionCallback implements AdCompletionListener, AnalyticsListener, SQLiteEventStore.Function, Deferred.DeferredHandler {

    /**
     * Holds whatever the firing callback needs: an activity, a CrashAnalyticsHolder, an
     * SQLiteEventStore or a List. Its type is not checked until that callback runs.
     */
    public final Object target;
    public final int mode;

    public ActionCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        // Mode 0 expects an AppIntroActivity, mode 1 a SelectionMediumSpeedMeter, and any other
        // value a SideNavigationActivity.
        switch (mode) {

            case 0: {
                AppIntroActivity activity = (AppIntroActivity) target;
                DashboardActivity.startDashboard(activity);
                // Finishing after starting the dashboard removes the intro from the back stack, so
                // Back does not return to it.
                activity.finish();
            }
            break;
            case 1:
                ActivityHost activityHost = (SelectionMediumSpeedMeter) this.target;
                Context context = activityHost.context;
                Intent i = new Intent(context, GpsSpeedoMeterDigital.class);
                context.startActivity(i);
                break;

            default: {
                ActivityHost activityHost2 = (SideNavigationActivity) this.target;
                Context context2 = activityHost2.context;
                Intent i2 = new Intent(context2, International_Isd.class);
                context2.startActivity(i2);
            }
            break;
        }
    }

    @Override
    public final void handle(Provider analyticsProvider) {
        CrashAnalyticsHolder analyticsHolder = (CrashAnalyticsHolder) target;
        CrashLogger.DEFAULT.debug("AnalyticsConnector now available.");
        AnalyticsHub analyticsConnector = (AnalyticsHub) analyticsProvider.get();
        TaskRunner runner = new TaskRunner(analyticsConnector, 17);
        CrashlyticsListener listener = new CrashlyticsListener();
        // Registration is tried under the "clx" origin first and, if that returns null, under
        // "crash". When both return null the else branch below logs a warning and nothing is
        // wired.
        AnalyticsHub.Registration registration = analyticsConnector.register("clx", listener);
        if (registration == null) {
            // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", (Throwable) null);
            }

            registration = analyticsConnector.register("crash", listener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", (Throwable) null);
            }
        }


        if (registration != null) {
            CrashLogger.DEFAULT.debug("Registered Firebase Analytics listener.");


            Callbacks callbacks = new Callbacks(19, null);
            AnalyticsWrapper wrapper = new AnalyticsWrapper(runner);

            // Done under the holder's lock, so code that locks the same holder sees the copied
            // subscribers and both objects set on listener and holder as one step. Subscribers
            // added to the holder later are not part of this loop.
            synchronized (analyticsHolder) {
                for (AnalyticsSubscriber subscriber : analyticsHolder.subscribers) {
                    callbacks.subscribe(subscriber);
                }
                listener.callbacks = callbacks;
                listener.analyticsWrapper = wrapper;
                analyticsHolder.callbacks = callbacks;
                analyticsHolder.analyticsWrapper = wrapper;
            }
        } else {
            CrashLogger.DEFAULT.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final Object apply(Object object) {
        SQLiteEventStore worker = (SQLiteEventStore) target;
        Cursor cursor = (Cursor) object;
        // Reads column 0 as the event id and column 1 as its name, and records each row as dropped
        // for reaching max retries. The cursor is read from its current position and is not closed
        // here.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            worker.recordLogEventDropped(id, LogEventDropped.Reason.MAX_RETRIES_REACHED, name);
        }
        return null;
    }

    @Override
    public final void submitList(AnalyticsUpdate analyticsUpdate) {
        // Only the stored list is used; the analyticsUpdate argument is not read.
        List items = (List) target;
        ListManager.getInstance().setItems(items);
    }
}
