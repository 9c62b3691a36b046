/*
 * Provides two shared callbacks that hold no state: parse reads one stack frame of a Crashlytics
 * event from JSON, onFailure logs a failed status update with its exception, and then returns the
 * HTTP forbidden code.
 */
package app.location.tracking;

import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.solrero.alrirel.get_live_location.services.TrackingServices;

import java.io.IOException;
import java.net.HttpURLConnection;

import shared.SharedState;

public final class StatusUpdateCallback implements OnFailureListener, CrashlyticsReportJsonTransform.ObjectParser<Object>, Continuation<Object, Object> {
    public static final StatusUpdateCallback instanceA = new StatusUpdateCallback();
    public static final StatusUpdateCallback instanceB = new StatusUpdateCallback();

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        return CrashlyticsReportJsonTransform.parseEventFrame(reader);
    }

    @Override
    public final void onFailure(Exception e) {
        int flags = TrackingServices.DEFAULT_FLAG;
        Log.d("TrackingService", "Failed to update status", e);
    }

    @Override
    public final Object then(Task<Object> task) {
        Object state = SharedState.INSTANCE;
        // The task is never inspected, so 403 is returned for success and failure alike, boxed as
        // an Integer.
        return Integer.valueOf((int) HttpURLConnection.HTTP_FORBIDDEN);
    }
}
