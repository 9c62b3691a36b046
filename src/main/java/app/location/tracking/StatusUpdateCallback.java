package app.location.tracking;

import android.util.JsonReader;
import android.util.Log;

import com.solrero.alrirel.get_live_location.services.TrackingServices;

import java.io.IOException;
import java.net.HttpURLConnection;

import reportjson.ReportJsonTransform;

import shared.SharedState;

import tasks.FailureListener;
import tasks.Task;
import tasks.TaskContinuation;

/**
 * Stateless callback. Both shared instances behave the same and can be used interchangeably.
 */
public final class StatusUpdateCallback implements FailureListener, ReportJsonTransform.ObjectParser, TaskContinuation {
    public static final StatusUpdateCallback instanceA = new StatusUpdateCallback();
    public static final StatusUpdateCallback instanceB = new StatusUpdateCallback();

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        return ReportJsonTransform.parseItem(reader);
    }

    @Override
    public final void onFailure(Exception e) {
        int flags = TrackingServices.DEFAULT_FLAG;
        // A failure is only logged, never rethrown.
        Log.d("TrackingService", "Failed to update status", e);
    }

    @Override
    public final Object then(Task task) {
        Object state = SharedState.INSTANCE;
        // Ignores the task and always yields 403 (HTTP_FORBIDDEN).
        return Integer.valueOf((int) HttpURLConnection.HTTP_FORBIDDEN);
    }
}
