package app.location.tracking;

import android.util.Log;

import app.location.Messages;

import com.solrero.alrirel.get_live_location.services.TrackingServices;
import com.solrero.alrirel.locator_on_map.NumberLocatorDetailedActivity;

import reactive.Consumer;

import shared.SharedState;

import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskContinuation;

/**
 * Stateless callback. All four shared instances behave the same.
 */
public final class LocationUpdateCallback implements SuccessListener, Consumer, TaskContinuation {
    public static final LocationUpdateCallback instanceA = new LocationUpdateCallback();
    public static final LocationUpdateCallback instanceB = new LocationUpdateCallback();
    public static final LocationUpdateCallback instanceC = new LocationUpdateCallback();
    public static final LocationUpdateCallback instanceD = new LocationUpdateCallback();

    @Override
    public final void accept(Object obj) {
        // The argument must be a Throwable. Only its localized message is logged, at info level.
        Throwable error = (Throwable) obj;
        int i = NumberLocatorDetailedActivity.DEFAULT_ID;
        String data = new StringBuilder("Error while getting location from Country name ").append(error.getLocalizedMessage()).toString();
        Messages.logInfo("error", data);
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = TrackingServices.DEFAULT_FLAG;
        // A success is only logged.
        Log.d("TrackingService", "Location updated");
    }

    @Override
    public final Object then(Task task) {
        Object state = SharedState.INSTANCE;
        // Ignores the task and always yields -1.
        return Integer.valueOf(-1);
    }
}
