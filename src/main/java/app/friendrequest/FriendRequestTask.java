/*
 * Runs one of two jobs depending on which interface method is called. The ad-completion path
 * deletes the friend's entry from the user's requests document, opens the friend-tracking map with
 * the friend code, then dismisses the dialog and finishes the activity. The event-store path folds
 * a cursor of dropped-event rows into per-source lists and adds them to the metrics builder. It
 * then sets the time window, storage size and app namespace, and returns a ClientMetrics built
 * from that builder. The only state is the three constructor arguments, which the metrics path
 * mutates.
 */
package app.friendrequest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import ads.AdCompletionListener;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.get_live_location.share_invitation.ShareInvitationCodeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m7.j_2;

import com.google.firebase.firestore.FieldValue;

/**
 * One class serves two unrelated callbacks, so its fields are typed Object and cast in each
 * method. For onComplete they hold activity, friend code and dialog. For apply(Object) they hold an
 * event store, a map and a metrics builder. Wrong constructor arguments fail with
 * ClassCastException only when the method runs.
 */
public final class FriendRequestTask implements AdCompletionListener, SQLiteEventStore.Function<Object, Object> {
    public final Object activity;
    public final Object friendCode;
    public final Object dialog;

    // Reads dropped-event counts per log source from the cursor and builds the client metrics
    @Override
    public Object apply(Object result) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.activity;
        Map droppedEvents = (Map) this.friendCode;
        ClientMetrics.Builder metricsBuilder = (ClientMetrics.Builder) this.dialog;
        // Each cursor row is read as column 0 the log source, column 1 a numeric reason code and
        // column 2 a dropped-event count.
        Cursor cursor = (Cursor) result;
        LogEventDropped.Reason unknownReason = LogEventDropped.Reason.REASON_UNKNOWN;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            LogEventDropped.Reason reason;
            // Codes 0 through 6 map to fixed reasons, and any other code is logged and counted as
            // REASON_UNKNOWN. For example, a row ("s", 2, 5) becomes LogEventDropped(5,
            // CACHE_FULL) in the list for "s".
            if (reasonCode == 0) {
                reason = unknownReason;
            } else if (reasonCode == 1) {
                reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
            } else if (reasonCode == 2) {
                reason = LogEventDropped.Reason.CACHE_FULL;
            } else if (reasonCode == 3) {
                reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
            } else if (reasonCode == 4) {
                reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
            } else if (reasonCode == 5) {
                reason = LogEventDropped.Reason.INVALID_PAYLOD;
            } else if (reasonCode == 6) {
                reason = LogEventDropped.Reason.SERVER_ERROR;
            } else {
                Logging.d("SQLiteEventStore",
                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                        reasonCode);
                reason = unknownReason;
            }
            long eventsDropped = cursor.getLong(2);
            // Rows that share a log source accumulate into one list, created the first time that
            // source appears. The map passed in is mutated, so any entries it already held are
            // kept and extended.
            if (!droppedEvents.containsKey(logSource)) {
                droppedEvents.put(logSource, new ArrayList<>());
            }
            ((List) droppedEvents.get(logSource)).add(new LogEventDropped(eventsDropped, reason));
        }
        // One LogSourceMetrics per map entry is appended to the builder's list, each wrapping an
        // unmodifiable view of that source's list.
        for (Map.Entry entry : (Set<Map.Entry>) droppedEvents.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            LogSourceMetrics sourceMetrics = new LogSourceMetrics(key, Collections.unmodifiableList(value));
            metricsBuilder.logSourceMetricsList.add(sourceMetrics);
        }
        long now = eventStore.wallClock.getTime();
        SQLiteDatabase database = eventStore.getDb();
        // The last-upload lookup runs inside a transaction. endTransaction in the finally block
        // closes it even if the query throws, and it is marked successful only when the cursor
        // step returns normally.
        database.beginTransaction();
        TimeWindow timeWindow;
        try {
            // The current wall-clock time is passed along with the query, and whatever the cursor
            // step returns is cast to TimeWindow.
            timeWindow = (TimeWindow) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    new String[0]), new j_2(now));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        metricsBuilder.window = timeWindow;
        long pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // Database size in bytes is page size times page count; for example, 4096-byte pages times
        // 25 pages gives 102400. The limit comes from the default store config.
        long databaseSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long maxCacheSize = EventStoreConfig.DEFAULT.getMaxStorageSizeInBytes();
        StorageMetrics storageMetrics = new StorageMetrics(databaseSize, maxCacheSize);
        metricsBuilder.globalMetrics = new GlobalMetrics(storageMetrics);
        // The builder's fields are overwritten here, so the builder ends up holding the same
        // window, global metrics and namespace as the returned ClientMetrics. The returned source
        // list is an unmodifiable view of the builder's list.
        metricsBuilder.appNamespace = eventStore.packageName.get();
        return new ClientMetrics(metricsBuilder.window, Collections.unmodifiableList(metricsBuilder.logSourceMetricsList), metricsBuilder.globalMetrics,
                metricsBuilder.appNamespace);
    }

    public FriendRequestTask(Object activity, Object code, Object dialog) {
        this.activity = activity;
        this.friendCode = code;
        this.dialog = dialog;
    }

    @Override
    public void onComplete() {
        ShareInvitationCodeActivity activity = (ShareInvitationCodeActivity) this.activity;
        String friendCode = (String) this.friendCode;
        Dialog dialog = (Dialog) this.dialog;
        // Update the handled entry in this user's requests document
        activity.firestore.collection("requests")
                .document(activity.userCode).update(friendCode, FieldValue.delete());
        // Navigation to MapsFriendTrackingActivity
        Context context = activity.activity;
        Intent intent3 = new Intent(context, MapsFriendTrackingActivity.class);
        // The map screen gets the friend code under "request_code" plus a fixed "activity" extra,
        // and the receiver must read these exact keys.
        intent3.putExtra("request_code", friendCode);
        intent3.putExtra("activity", "activity");
        context.startActivity(intent3);

        // The dialog is dismissed and the activity finished only after the map activity has been
        // started.
        dialog.dismiss();
        activity.finish();
    }
}
