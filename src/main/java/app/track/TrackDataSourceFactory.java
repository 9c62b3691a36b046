/*
 * Room paging source over the Track query it is given. The LimitOffsetPagingSource base runs that
 * query one page at a time with a limit and offset, then calls convertRows on each page's cursor
 * to turn the rows into Track objects. The table names passed in are watched so the source is
 * invalidated when they change; TrackDaoImpl passes the Track table and a time-descending SELECT.
 */
package app.track;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import app.converter.LocationListConverter;
import app.track2.Track;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class TrackDataSourceFactory extends LimitOffsetPagingSource<Track> {
  public TrackDataSourceFactory(RoomSQLiteQuery sqLiteQuery, RoomDatabase db, String... tables) {
    // The query, database and watched tables go straight to the base class, which owns running,
    // paging and invalidation.
    super(sqLiteQuery, db, tables);
  }

  @Override
  protected List<Track> convertRows(Cursor cursor) {
    // Column positions are resolved by name on every page's cursor; a column missing from the
    // query throws rather than reading the wrong field.
    final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(cursor, "trackId");
    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(cursor, "bearing");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(cursor, "altitude");
    final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(cursor, "startAddress");
    final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(cursor, "endAddress");
    final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "avgSpeed");
    final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(cursor, "locations");
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
    final int _cursorIndexOfElapsedSec = CursorUtil.getColumnIndexOrThrow(cursor, "elapsedSec");
    final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "maxSpeed");
    // The list only holds the rows of the current page, sized from the page cursor's count.
    final List<Track> _result = new ArrayList<Track>(cursor.getCount());
    // The cursor is walked forward from before its first row and is not closed here.
    while(cursor.moveToNext()) {
      final Track _item;
      _item = new Track();
      _item.trackId = cursor.getLong(_cursorIndexOfTrackId);
      _item.speed = cursor.getFloat(_cursorIndexOfSpeed);
      _item.time = cursor.getLong(_cursorIndexOfTime);
      _item.latitude = cursor.getDouble(_cursorIndexOfLatitude);
      _item.bearing = cursor.getFloat(_cursorIndexOfBearing);
      _item.longitude = cursor.getDouble(_cursorIndexOfLongitude);
      _item.altitude = cursor.getDouble(_cursorIndexOfAltitude);
      final String _tmpStartAddress;
      // Address columns may be NULL, so they are checked before reading and a missing address is
      // stored as null.
      if (cursor.isNull(_cursorIndexOfStartAddress)) {
        _tmpStartAddress = null;
      } else {
        _tmpStartAddress = cursor.getString(_cursorIndexOfStartAddress);
      }
      _item.setStartAddress(_tmpStartAddress);
      final String _tmpEndAddress;
      if (cursor.isNull(_cursorIndexOfEndAddress)) {
        _tmpEndAddress = null;
      } else {
        _tmpEndAddress = cursor.getString(_cursorIndexOfEndAddress);
      }
      _item.setEndAddress(_tmpEndAddress);
      _item.avgSpeed = cursor.getFloat(_cursorIndexOfAvgSpeed);
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfLocations)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfLocations);
      }
      final List<LatLng> _tmpLocations;
      // The stored JSON text, or null for a NULL column, is rebuilt into the location list by
      // LocationListConverter, the same step TrackDaoImpl uses.
      _tmpLocations = LocationListConverter.toList(_tmp);
      _item.setLocations(_tmpLocations);
      _item.distance = cursor.getFloat(_cursorIndexOfDistance);
      _item.elapsedSec = cursor.getLong(_cursorIndexOfElapsedSec);
      _item.maxSpeed = cursor.getFloat(_cursorIndexOfMaxSpeed);
      _result.add(_item);
    }
    return _result;
  }
}
