/*
 * Provides two shared instances that hold no state. As a store function, apply turns the throwable
 * it receives into a SynchronizationException saying the db open timed out, with the original as
 * its cause, so it never returns normally. As a failure listener, it logs a failed location update
 * and its exception under the TrackingService tag.
 */
package app.location.tracking;

import android.util.Log;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.solrero.alrirel.get_live_location.services.TrackingServices;

public final class DbOpenCallback implements OnFailureListener, SQLiteEventStore.Function<Object, Object>, Deferred.DeferredHandler<Object> {
    public static final DbOpenCallback instanceA = new DbOpenCallback();
    public static final DbOpenCallback instanceB = new DbOpenCallback();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        Encoding okLogger = SQLiteEventStore.PROTOBUF_ENCODING;
        throw new SynchronizationException("Timed out while trying to open db.", error);
    }

    @Override
    public final void handle(Provider<Object> analyticsProvider) {
    }

    @Override
    public final void onFailure(Exception e) {
        int flags = TrackingServices.DEFAULT_FLAG;
        Log.d("TrackingService", "Failed to update location", e);
    }
}
