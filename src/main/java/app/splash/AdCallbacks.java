package app.splash;

import android.database.Cursor;
import android.util.Log;

import app.location.Messages;
import app.speed.SpeedSampler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import ads.AdCompletionListener;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Holds no state, so the three shared instances behave identically. Each is handed out for one
 * callback role.
 */
public final class AdCallbacks implements AdCompletionListener, OnSuccessListener<Object>, SpeedSampler.Listener, SQLiteEventStore.Function<Object, Object> {
    public static final AdCallbacks adShownListener = new AdCallbacks();
    public static final AdCallbacks documentSavedListener = new AdCallbacks();
    public static final AdCallbacks cursorLongReader = new AdCallbacks();

    @Override
    public void onComplete() {
        Messages.showToast("Ad has been displayed ");
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("TrackingService", "Document created with location");
    }

    // Reads the first column of the next row as a long, or 0 when there is no row.
    @Override
    public Object apply(Object result) {
        Cursor cursor = (Cursor) result;
        // The cursor is advanced by one row and is not closed here.
        return Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0L);
    }
}
