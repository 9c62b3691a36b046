package app.track;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.converter.LocationListConverter;
import app.track2.Track;

import c2.a_2;
import c2.b_2;

import com.google.android.gms.maps.model.LatLng;

import e2.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import p1.b2_2;

import app.dispatch.o_2;
import app.dispatch.s_2;

public final class TrackDaoImpl implements TrackDao {
  public final o_2 __db;

  public final TrackInsertionAdapter __insertionAdapterOfTrack;

  public final TrackDeleteAllStatement __deleteAllStatement;

  public TrackDaoImpl(o_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrack = new TrackInsertionAdapter(__db);
    new TrackDeleteByIdStatement(__db);
    this.__deleteAllStatement = new TrackDeleteAllStatement(__db);
  }

  @Override
  public void insertTracks(Track... objs) {
    __db.b();
    __db.c();
    try {
      final TrackInsertionAdapter _adapter = __insertionAdapterOfTrack;
      final f_2 _stmt = _adapter.a();
      try {
        for (Track _item : objs) {
          _adapter.d(_stmt, _item);
          _stmt.C0();
        }
      } finally {
        _adapter.c(_stmt);
      }
      __db.s();
    } finally {
      __db.o();
    }
  }

  @Override
  public void deleteByIds(List<Long> trackIds) {
    __db.b();
    final StringBuilder _stringBuilder = new StringBuilder();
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
    final f_2 _stmt = __db.d(_sql);
    int _argIndex = 1;
    for (Long _item : trackIds) {
      if (_item == null) {
        _stmt.M(_argIndex);
      } else {
        _stmt.i0(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.c();
    try {
      _stmt.B();
      __db.s();
    } finally {
      __db.o();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    final f_2 _stmt = __deleteAllStatement.a();
    try {
      __db.c();
      try {
        _stmt.B();
        __db.s();
      } finally {
        __db.o();
      }
    } finally {
      __deleteAllStatement.c(_stmt);
    }
  }

  @Override
  public LiveData<List<Track>> getAllTracks() {
    final String _sql = "SELECT * FROM Track ORDER BY time DESC";
    final s_2 _statement = s_2.C.a(_sql, 0);
    return __db.e.b(new String[] {"Track"}, new Callable<List<Track>>() {
      @Override
      public List<Track> call() throws Exception {
        final Cursor _cursor = b_2.b(__db, _statement);
        try {
          final int _cursorIndexOfTrackId = a_2.a(_cursor, "trackId");
          final int _cursorIndexOfSpeed = a_2.a(_cursor, "speed");
          final int _cursorIndexOfTime = a_2.a(_cursor, "time");
          final int _cursorIndexOfLatitude = a_2.a(_cursor, "latitude");
          final int _cursorIndexOfBearing = a_2.a(_cursor, "bearing");
          final int _cursorIndexOfLongitude = a_2.a(_cursor, "longitude");
          final int _cursorIndexOfAltitude = a_2.a(_cursor, "altitude");
          final int _cursorIndexOfStartAddress = a_2.a(_cursor, "startAddress");
          final int _cursorIndexOfEndAddress = a_2.a(_cursor, "endAddress");
          final int _cursorIndexOfAvgSpeed = a_2.a(_cursor, "avgSpeed");
          final int _cursorIndexOfLocations = a_2.a(_cursor, "locations");
          final int _cursorIndexOfDistance = a_2.a(_cursor, "distance");
          final int _cursorIndexOfElapsedSec = a_2.a(_cursor, "elapsedSec");
          final int _cursorIndexOfMaxSpeed = a_2.a(_cursor, "maxSpeed");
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

      @Override
      public void finalize() {
        _statement.j();
      }
    });
  }

  @Override
  public LiveData<Track> getTrackById(long trackId) {
    final String _sql = "SELECT * FROM Track WHERE trackId =?";
    final s_2 _statement = s_2.C.a(_sql, 1);
    int _argIndex = 1;
    _statement.i0(_argIndex, trackId);
    return __db.e.b(new String[] {"Track"}, new Callable<Track>() {
      @Override
      public Track call() throws Exception {
        final Cursor _cursor = b_2.b(__db, _statement);
        try {
          final int _cursorIndexOfTrackId = a_2.a(_cursor, "trackId");
          final int _cursorIndexOfSpeed = a_2.a(_cursor, "speed");
          final int _cursorIndexOfTime = a_2.a(_cursor, "time");
          final int _cursorIndexOfLatitude = a_2.a(_cursor, "latitude");
          final int _cursorIndexOfBearing = a_2.a(_cursor, "bearing");
          final int _cursorIndexOfLongitude = a_2.a(_cursor, "longitude");
          final int _cursorIndexOfAltitude = a_2.a(_cursor, "altitude");
          final int _cursorIndexOfStartAddress = a_2.a(_cursor, "startAddress");
          final int _cursorIndexOfEndAddress = a_2.a(_cursor, "endAddress");
          final int _cursorIndexOfAvgSpeed = a_2.a(_cursor, "avgSpeed");
          final int _cursorIndexOfLocations = a_2.a(_cursor, "locations");
          final int _cursorIndexOfDistance = a_2.a(_cursor, "distance");
          final int _cursorIndexOfElapsedSec = a_2.a(_cursor, "elapsedSec");
          final int _cursorIndexOfMaxSpeed = a_2.a(_cursor, "maxSpeed");
          final Track _result;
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
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.j();
      }
    });
  }

  @Override
  public b2_2<Integer, Track> getTracksFactory() {
    final String _sql = "SELECT * FROM Track ORDER BY time DESC";
    final s_2 _statement = s_2.C.a(_sql, 0);
    return new TrackDataSourceFactory(_statement, __db, "Track");
  }

  @Override
  public LiveData<Integer> getTrackCount() {
    final String _sql = "SELECT COUNT(trackId) trackId FROM Track";
    final s_2 _statement = s_2.C.a(_sql, 0);
    return __db.e.b(new String[] {"Track"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = b_2.b(__db, _statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.j();
      }
    });
  }
}
