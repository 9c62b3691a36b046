// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
// (transport-runtime, not in the build): the members that the app's merged copies of its lambdas
// reach. Events live in an SQLite database; nothing in this app creates one.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;

public class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    public interface Function<T, U> {
        U apply(T input);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public final EventStoreConfig config;
    public final Clock wallClock;
    public final Provider<String> packageName;
    private final SQLiteDatabase database;

    /**
     * Takes an open database. The library's store instead gets a schema manager and a monotonic
     * clock, and opens its database when first used.
     */
    public SQLiteEventStore(SQLiteDatabase database, EventStoreConfig config, Clock wallClock, Provider<String> packageName) {
        this.database = database;
        this.config = config;
        this.wallClock = wallClock;
        this.packageName = packageName;
    }

    public SQLiteDatabase getDb() {
        return database;
    }

    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Up to limit events of the given context, oldest first. */
    public List<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext transportContext, int limit) {
        List<PersistedEvent> events = new ArrayList<>();
        Cursor cursor = db.query("events",
                new String[]{"_id", "transport_name", "payload"},
                "context_id = (SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?)",
                new String[]{transportContext.getBackendName(), String.valueOf(transportContext.getPriority().ordinal())},
                null, null, null, String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Only the id, transport name and payload are read. The library also restores
                // event times, encoding, code, metadata and payloads kept in event_payloads.
                EventInternal event = EventInternal.builder()
                        .setTransportName(cursor.getString(1))
                        .setPayload(cursor.getBlob(2))
                        .build();
                events.add(PersistedEvent.create(cursor.getLong(0), transportContext, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds eventsDroppedCount to the dropped-event count of logSource for reason. */
    public void recordLogEventDropped(long eventsDroppedCount, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason, String logSource) {
        // The lookup and the update or insert run as separate statements here, whereas the library
        // wraps both in one transaction.
        String[] args = {logSource, Integer.toString(reason.ordinal())};
        boolean known;
        try (Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args)) {
            known = cursor.moveToFirst();
        }
        if (known) {
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{eventsDroppedCount, logSource, reason.ordinal()});
        } else {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", eventsDroppedCount);
            database.insert("log_event_dropped", null, values);
        }
    }
}
