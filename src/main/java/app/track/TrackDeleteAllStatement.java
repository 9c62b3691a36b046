/*
 * Supplies the SQL for a reusable Room statement that empties Track; TrackDaoImpl acquires and
 * releases it around each delete.
 */
package app.track;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TrackDeleteAllStatement extends SharedSQLiteStatement {
  public TrackDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM Track";
    return _query;
  }
}
