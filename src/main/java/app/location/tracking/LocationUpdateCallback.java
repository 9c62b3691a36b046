/*
 * Gives four shared callbacks that hold no state: accept logs an error from getting a location by
 * country name, onSuccess logs that a location was updated, and then ignores its task and returns
 * -1.
 */
package app.location.tracking;

import android.util.Log;

import app.location.Messages;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.solrero.alrirel.get_live_location.services.TrackingServices;
import com.solrero.alrirel.locator_on_map.NumberLocatorDetailedActivity;

import io.reactivex.rxjava3.functions.Consumer;

import shared.SharedState;

public final class LocationUpdateCallback implements OnSuccessListener<Object>, Consumer<Object>, Continuation<Object, Object> {
    public static final LocationUpdateCallback instanceA = new LocationUpdateCallback();
    public static final LocationUpdateCallback instanceB = new LocationUpdateCallback();
    public static final LocationUpdateCallback instanceC = new LocationUpdateCallback();
    public static final LocationUpdateCallback instanceD = new LocationUpdateCallback();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        int i = NumberLocatorDetailedActivity.DEFAULT_ID;
        // The localized message is appended as it is, so a null message appears as "null" in the
        // log.
        String data = new StringBuilder("Error while getting location from Country name ").append(error.getLocalizedMessage()).toString();
        Messages.logInfo("error", data);
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = TrackingServices.DEFAULT_FLAG;
        Log.d("TrackingService", "Location updated");
    }

    @Override
    public final Object then(Task<Object> task) {
        Object state = SharedState.INSTANCE;
        // -1 is returned whether the task succeeded or failed, since the task is never read.
        return Integer.valueOf(-1);
    }
}
