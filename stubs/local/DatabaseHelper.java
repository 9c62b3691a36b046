// Stand-in for Firestore's SQLite schema helper as GuardedRunnable kind 6 uses it.
package local;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseHelper {
    public final SQLiteDatabase db;

    public DatabaseHelper(SQLiteDatabase db) {
        this.db = db;
    }
}
