// Stand-in for the shrunk lambda class of transport-runtime's SQLiteEventStore (not in the build)
// that reads the client-metrics time window: from the stored last upload time up to now.
package m7;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class j_2 implements SQLiteEventStore.Function<Cursor, TimeWindow> {
    private final long now;

    public j_2(long now) {
        this.now = now;
    }

    @Override
    public TimeWindow apply(Cursor cursor) {
        cursor.moveToNext();
        return new TimeWindow(cursor.getLong(0), now);
    }
}
