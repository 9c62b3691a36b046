/*
 * Bundles several unrelated callback interfaces into one object that holds a target and a kind
 * number, both fixed at construction. Each interface method casts the stored target to the one
 * type that callback needs and then calls into it, so the creator must pass a target that matches
 * the interface the object will be used through. Only the no-argument onComplete reads kind, to
 * pick which screen action to run.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrero.alrirel.compass.SelectionMediumCompass;
import com.solrero.alrirel.find_my_phone.unplug_charger.ChargerReceiver;
import com.solrero.alrirel.languageselection.AppLanguagesActivity;
import com.solrero.alrirel.locator_on_map.NumberLocatorDetailedActivity;
import com.solrero.alrirel.share_location.ShareLocation_Map;
import com.solrero.alrirel.speedometer.GpsSpeedMeter;
import com.solrero.alrirel.speedometer.SelectionMediumSpeedMeter;
import com.solrero.alrirel.ui.DashboardActivity;
import com.solrero.alrirel.ui.SideNavigationActivity;

import jobs.JobQueue;

import ads.AdCompletionListener;

import base.ActivityHost;

import restore.StateForwarder;

import snapshots.SnapshotSource;

import state.StateListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

import values.ValueHolder;

public final class CallbackDispatcher implements ChargerReceiver.ChargerTarget, AdCompletionListener, SnapshotSource.Provider, StateListener, OnCompleteListener {
    /**
     * Typed as Object because each callback casts it to a different type, so a target of the wrong
     * type fails with ClassCastException only when that callback fires.
     */
    public final Object target;

    // Selects which screen's action runs in onComplete()
    public final int kind;


    @Override
    public final Object getSnapshot() {
        // Works only when target is a ValueHolder, and returns whatever that holder currently
        // holds.
        return ((ValueHolder) this.target).getValue();
    }

    /**
     * The task argument is never inspected, so the job runs whether the task succeeded, failed or
     * was cancelled.
     */
    @Override
    public final void onComplete(Task task) {
        ((JobQueue.Job) this.target).execute();
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            // Any kind outside 1 to 4, such as 0 or 9, lands here and must come with a
            // SideNavigationActivity target.
            default: {
                ActivityHost activity = (SideNavigationActivity) this.target;
                ShareLocation_Map.start(activity.context);
                break;
            }
            case 4:
                SelectionMediumCompass.start(((DashboardActivity) this.target).hostActivity);
                break;
            case 3: {
                ActivityHost activity = (SelectionMediumSpeedMeter) this.target;
                Context context = activity.context;
                // Starts the speedometer screen from the host's context with an explicit intent.
                context.startActivity(new Intent(context, GpsSpeedMeter.class));
                break;
            }
            case 2:
                ((NumberLocatorDetailedActivity) this.target).saveScreenshot();
                break;
            case 1: {
                AppLanguagesActivity activity = (AppLanguagesActivity) this.target;
                // Applies the language at the position the activity currently has selected.
                activity.selectLanguage(activity.selectedPosition);
                break;
            }
        }
    }

    /**
     * Hands the bundle on to the forwarder's delegate unchanged.
     */
    @Override
    public final void restoreState(Bundle bundle) {
        ((StateForwarder) this.target).delegate.restoreState(bundle);
    }

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
