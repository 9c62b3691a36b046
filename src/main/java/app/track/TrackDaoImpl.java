/*
 * Implements TrackDao on a Room database. Writes go through helpers built in the constructor: an
 * insertion adapter and two shared delete statements, each run inside a transaction that commits
 * only if the statement finishes without throwing. Reads return LiveData from the invalidation
 * tracker, whose Callable re-runs the SQL whenever the Track table changes, maps each row to a
 * Track and closes the cursor. Paged reads go to TrackDataSourceFactory with the same
 * time-descending query as getAllTracks. Every write method first asserts it is not inside a
 * suspending transaction.
 */
package app.track;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.converter.LocationListConverter;
import app.track2.Track;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


public final class TrackDaoImpl implements TrackDao {
  /**
   * The database every statement and query in this class runs against; the helper objects below
   * are built from this same instance.
   */
  public final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE statement for Track rows, reused across calls through
   * acquire and release.
   */
  public final TrackInsertionAdapter __insertionAdapterOfTrack;

  /**
   * Shared statement that empties the Track table; it is acquired per call and must be released
   * afterwards so it can be reused.
   */
  public final TrackDeleteAllStatement __deleteAllStatement;

  public final TrackDeleteByIdStatement __deleteByIdStatement;

  /**
   * All three helpers only keep the database here; their SQL is compiled later, when a write first
   * acquires a statement.
   */
  public TrackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrack = new TrackInsertionAdapter(__db);
    this.__deleteByIdStatement = new TrackDeleteByIdStatement(__db);
    this.__deleteAllStatement = new TrackDeleteAllStatement(__db);
  }

  @Override
  public void insertTracks(Track... objs) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers every track in the call, so if any insert throws,
    // setTransactionSuccessful is skipped and none of the rows are kept.
    __db.beginTransaction();
    try {
      final TrackInsertionAdapter _adapter = __insertionAdapterOfTrack;
      // The statement is acquired once and rebound for each track instead of being compiled per
      // item; with no tracks passed the loop does nothing and an empty transaction commits.
      final SupportSQLiteStatement _stmt = _adapter.acquire();
      try {
        for (Track _item : objs) {
          // bind overwrites all fourteen placeholders, so nothing from the previous track carries
          // over to the next insert.
          _adapter.bind(_stmt, _item);
          _stmt.executeInsert();
        }
      } finally {
        // Releasing in a finally hands the shared statement back even when an insert fails, before
        // the transaction is ended.
        _adapter.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      // Ending without the success mark rolls back, so a partial batch never stays in the table.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIds(List<Long> trackIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // The IN list gets one placeholder per id, for example three ids give DELETE FROM Track WHERE
    // trackId IN (?,?,?); the SQL changes with list size, so it is compiled fresh each call
    // instead of using a shared statement.
    _stringBuilder.append("DELETE FROM Track WHERE trackId IN (");
    final int _inputSize = trackIds.size();
    for (int i = 0; i < _inputSize; i++) {
      _stringBuilder.append("?");
      if (i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite placeholders are numbered from 1, so ids are bound in list order starting at 1.
    int _argIndex = 1;
    for (Long _item : trackIds) {
      // A null element is bound as SQL NULL, which an IN comparison never matches, so it deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Arguments are all bound before the transaction starts, so only the delete itself runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // is returned even if beginning or running the transaction throws.
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteById(long trackId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByIdStatement.acquire();
    int _argIndex = 1;
    // The single placeholder of DELETE FROM Track WHERE trackId =? is bound before the
    // transaction; a trackId with no row deletes nothing and still commits.
    _stmt.bindLong(_argIndex, trackId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the next deleteById can reuse the statement even after a
      // failure here.
      __deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Track>> getAllTracks() {
    // Newest tracks come first because rows are sorted by time descending.
    final String _sql = "SELECT * FROM Track ORDER BY time DESC";
    // Takes a pooled query object with no arguments; the Callable's finalize gives it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the Track table and re-runs call on each change; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Track"}, false, new Callable<List<Track>>() {
      @Override
      public List<Track> call() throws Exception {
        // Query is run without copying the cursor and without a cancellation signal; the finally
        // below closes the cursor on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the table's column order does not
          // matter, but a missing column throws.
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
          final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
          final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfElapsedSec = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsedSec");
          final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
          // The list is sized to the row count up front; with no rows it stays empty rather than
          // null.
          final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Track _item;
            _item = new Track();
            _item.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.bearing = _cursor.getFloat(_cursorIndexOfBearing);
            _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
            final String _tmpStartAddress;
            // Text columns are checked for NULL first so a missing address reaches the setter as
            // null.
            if (_cursor.isNull(_cursorIndexOfStartAddress)) {
              _tmpStartAddress = null;
            } else {
              _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
            }
            _item.setStartAddress(_tmpStartAddress);
            final String _tmpEndAddress;
            if (_cursor.isNull(_cursorIndexOfEndAddress)) {
              _tmpEndAddress = null;
            } else {
              _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
            }
            _item.setEndAddress(_tmpEndAddress);
            _item.avgSpeed = _cursor.getFloat(_cursorIndexOfAvgSpeed);
            final String _tmp;
            // The locations column holds JSON text written by TrackInsertionAdapter; the string,
            // or null if the column is NULL, is handed to LocationListConverter to rebuild the
            // list.
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocations);
            }
            final List<LatLng> _tmpLocations;
            _tmpLocations = LocationListConverter.toList(_tmp);
            _item.setLocations(_tmpLocations);
            _item.distance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.elapsedSec = _cursor.getLong(_cursorIndexOfElapsedSec);
            _item.maxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage collected, returning the pooled query so it can be
      // reused by later acquire calls.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Track> getTrackById(long trackId) {
    // Same column mapping as getAllTracks, but filtered to one trackId through a single
    // placeholder.
    final String _sql = "SELECT * FROM Track WHERE trackId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every re-run of the LiveData after a table change queries the
    // same track.
    _statement.bindLong(_argIndex, trackId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Track"}, false, new Callable<Track>() {
      @Override
      public Track call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
          final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
          final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfElapsedSec = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsedSec");
          final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
          final Track _result;
          // Only the first row is read; the key match means at most one is expected.
          if(_cursor.moveToFirst()) {
            _result = new Track();
            _result.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            _result.speed = _cursor.getFloat(_cursorIndexOfSpeed);
            _result.time = _cursor.getLong(_cursorIndexOfTime);
            _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.bearing = _cursor.getFloat(_cursorIndexOfBearing);
            _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
            final String _tmpStartAddress;
            if (_cursor.isNull(_cursorIndexOfStartAddress)) {
              _tmpStartAddress = null;
            } else {
              _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
            }
            _result.setStartAddress(_tmpStartAddress);
            final String _tmpEndAddress;
            if (_cursor.isNull(_cursorIndexOfEndAddress)) {
              _tmpEndAddress = null;
            } else {
              _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
            }
            _result.setEndAddress(_tmpEndAddress);
            _result.avgSpeed = _cursor.getFloat(_cursorIndexOfAvgSpeed);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocations);
            }
            final List<LatLng> _tmpLocations;
            _tmpLocations = LocationListConverter.toList(_tmp);
            _result.setLocations(_tmpLocations);
            _result.distance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.elapsedSec = _cursor.getLong(_cursorIndexOfElapsedSec);
            _result.maxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
          } else {
            // When no row has this id the LiveData emits null, for example after deleteById
            // removes the track it shows.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, Track> getTracksFactory() {
    // Same ordering as getAllTracks, so paged lists and the full list agree on order.
    final String _sql = "SELECT * FROM Track ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name passed in makes the paging source invalidate itself when Track changes.
    return new TrackDataSourceFactory(_statement, __db, "Track");
  }

  @Override
  public LiveData<Integer> getTrackCount() {
    // The count is aliased as trackId, and only column index 0 is read below, so the alias does
    // not affect the result.
    final String _sql = "SELECT COUNT(trackId) trackId FROM Track";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Track"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL in column 0 is passed on as a null Integer rather than as 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // If the cursor has no first row the LiveData emits null instead of a count.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
