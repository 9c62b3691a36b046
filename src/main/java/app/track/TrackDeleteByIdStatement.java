/*
 * Supplies the SQL for a reusable Room statement removing one Track row; callers bind the trackId
 * to its only placeholder first.
 */
package app.track;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TrackDeleteByIdStatement extends SharedSQLiteStatement {
  public TrackDeleteByIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM Track WHERE trackId =?";
    return _query;
  }
}
