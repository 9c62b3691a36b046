package app.track;

import a2.d_2;

import android.database.Cursor;

import app.converter.LocationListConverter;
import app.track2.Track;

import c2.a_2;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.o_2;
import app.dispatch.s_2;

public final class TrackDataSourceFactory extends d_2<Track> {
  public TrackDataSourceFactory(s_2 sqLiteQuery, o_2 db, String... tables) {
    super(sqLiteQuery, db, tables);
  }

  @Override
  public List<Track> f(Cursor cursor) {
    final int _cursorIndexOfTrackId = a_2.a(cursor, "trackId");
    final int _cursorIndexOfSpeed = a_2.a(cursor, "speed");
    final int _cursorIndexOfTime = a_2.a(cursor, "time");
    final int _cursorIndexOfLatitude = a_2.a(cursor, "latitude");
    final int _cursorIndexOfBearing = a_2.a(cursor, "bearing");
    final int _cursorIndexOfLongitude = a_2.a(cursor, "longitude");
    final int _cursorIndexOfAltitude = a_2.a(cursor, "altitude");
    final int _cursorIndexOfStartAddress = a_2.a(cursor, "startAddress");
    final int _cursorIndexOfEndAddress = a_2.a(cursor, "endAddress");
    final int _cursorIndexOfAvgSpeed = a_2.a(cursor, "avgSpeed");
    final int _cursorIndexOfLocations = a_2.a(cursor, "locations");
    final int _cursorIndexOfDistance = a_2.a(cursor, "distance");
    final int _cursorIndexOfElapsedSec = a_2.a(cursor, "elapsedSec");
    final int _cursorIndexOfMaxSpeed = a_2.a(cursor, "maxSpeed");
    final List<Track> _result = new ArrayList<Track>(cursor.getCount());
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
