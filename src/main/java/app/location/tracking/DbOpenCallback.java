package app.location.tracking;

import android.util.Log;

import analytics.AnalyticsDeferred;
import analytics.AnalyticsProvider;

import com.solrero.alrirel.get_live_location.services.TrackingServices;

import persistence.CursorWorker;

import storage.StoreException;

import tasks.FailureListener;

import transport.LogTag;

/**
 * Stateless callback. Both shared instances behave the same.
 */
public final class DbOpenCallback implements FailureListener, CursorWorker.Function, AnalyticsDeferred.AnalyticsRegistrar {
    public static final DbOpenCallback instanceA = new DbOpenCallback();
    public static final DbOpenCallback instanceB = new DbOpenCallback();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        LogTag okLogger = CursorWorker.LOG_TAG;
        // Always throws. The incoming error is kept as the cause, so the failure behind the open
        // timeout stays in the trace.
        throw new StoreException("Timed out while trying to open db.", error);
    }

    @Override
    public final void handle(AnalyticsProvider analyticsProvider) {
    }

    @Override
    public final void onFailure(Exception e) {
        int flags = TrackingServices.DEFAULT_FLAG;
        Log.d("TrackingService", "Failed to update location", e);
    }
}
