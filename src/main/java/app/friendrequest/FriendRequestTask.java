package app.friendrequest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import ads.AdCompletionListener;

import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.get_live_location.share_invitation.ShareInvitationCodeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m7.j_2;
import m7.q;

import sc.m_2;

/**
 * One class serves two unrelated callbacks, so its fields are typed Object and cast in each
 * method. For onComplete they hold activity, friend code and dialog. For a(Object) they hold an
 * event store, a map and a metrics builder. Wrong constructor arguments fail with
 * ClassCastException only when the method runs.
 */
public final class FriendRequestTask implements AdCompletionListener, q.a_2 {
    public final Object activity;
    public final Object friendCode;
    public final Object dialog;

    // Reads dropped-event counts per log source from the cursor and builds the client metrics
    @Override
    public Object a(Object result) {
        q eventStore = (q) this.activity;
        Map droppedEvents = (Map) this.friendCode;
        i7.a_2.a_3 metricsBuilder = (i7.a_2.a_3) this.dialog;
        Cursor cursor = (Cursor) result;
        i7.c_2.a_2 unknownReason = i7.c_2.a_2.REASON_UNKNOWN;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            i7.c_2.a_2 reason;
            // Stored codes 0 to 6 map to fixed reasons. Any other code is logged and counted as
            // REASON_UNKNOWN rather than failing.
            if (reasonCode == 0) {
                reason = unknownReason;
            } else if (reasonCode == 1) {
                reason = i7.c_2.a_2.MESSAGE_TOO_OLD;
            } else if (reasonCode == 2) {
                reason = i7.c_2.a_2.CACHE_FULL;
            } else if (reasonCode == 3) {
                reason = i7.c_2.a_2.PAYLOAD_TOO_BIG;
            } else if (reasonCode == 4) {
                reason = i7.c_2.a_2.MAX_RETRIES_REACHED;
            } else if (reasonCode == 5) {
                reason = i7.c_2.a_2.INVALID_PAYLOD;
            } else if (reasonCode == 6) {
                reason = i7.c_2.a_2.SERVER_ERROR;
            } else {
                j7.a_2.a("SQLiteEventStore",
                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                        reasonCode);
                reason = unknownReason;
            }
            long eventsDropped = cursor.getLong(2);
            // Rows are grouped by log source, so several rows for the same source add to one list.
            if (!droppedEvents.containsKey(logSource)) {
                droppedEvents.put(logSource, new ArrayList<>());
            }
            ((List) droppedEvents.get(logSource)).add(new i7.c_2(eventsDropped, reason));
        }
        for (Map.Entry entry : (Set<Map.Entry>) droppedEvents.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            i7.d_2 sourceMetrics = new i7.d_2(key, Collections.unmodifiableList(value));
            metricsBuilder.b.add(sourceMetrics);
        }
        long now = eventStore.v.a();
        SQLiteDatabase database = eventStore.k();
        // The time-window read runs in its own transaction. endTransaction sits in finally so that
        // a failing query still closes the transaction.
        database.beginTransaction();
        i7.f_2 timeWindow;
        try {
            timeWindow = (i7.f_2) q.x(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    new String[0]), new j_2(now));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        metricsBuilder.a = timeWindow;
        long pageCount = eventStore.k().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // Database size is page size times page count, e.g. 4096 bytes × 250 pages = 1,024,000
        // bytes.
        long databaseSize = eventStore.k().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long maxCacheSize = m7.e_2.a.b;
        i7.e_2 storageMetrics = new i7.e_2(databaseSize, maxCacheSize);
        metricsBuilder.c = new i7.b_2(storageMetrics);
        metricsBuilder.d = eventStore.y.get();
        return new i7.a_2(metricsBuilder.a, Collections.unmodifiableList(metricsBuilder.b), metricsBuilder.c,
                metricsBuilder.d);
    }

    public FriendRequestTask(Object activity, Object code, Object dialog) {
        this.activity = activity;
        this.friendCode = code;
        this.dialog = dialog;
    }

    @Override
    public void onComplete() {
        // The request entry is written before the tracking screen opens, so it is updated even if
        // navigation then fails.
        ShareInvitationCodeActivity activity = (ShareInvitationCodeActivity) this.activity;
        String friendCode = (String) this.friendCode;
        Dialog dialog = (Dialog) this.dialog;
        // Update the handled entry in this user's requests document
        activity.firestore.b("requests")
                .a(activity.userCode).e(friendCode, m_2.a);
        // Navigation to MapsFriendTrackingActivity
        Context context = activity.activity;
        Intent intent3 = new Intent(context, MapsFriendTrackingActivity.class);
        intent3.putExtra("request_code", friendCode);
        intent3.putExtra("activity", "activity");
        context.startActivity(intent3);

        // The dialog is dismissed before the activity finishes, so the dialog window is not left
        // attached to a destroyed activity.
        dialog.dismiss();
        activity.finish();
    }
}
