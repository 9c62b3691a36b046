/*
 * Writes a Track as one row of the Track table for Room's insert path. createQuery gives the
 * INSERT OR REPLACE SQL, and bind fills its fourteen placeholders from the Track's fields, turning
 * the location list into JSON text with Gson. TrackDaoImpl.insertTracks acquires the compiled
 * statement once and calls bind for each track.
 */
package app.track;

import com.google.android.gms.maps.model.LatLng;

import app.track2.Track;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

public final class TrackInsertionAdapter extends EntityInsertionAdapter {
  public TrackInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // A trackId of 0 is turned into SQL NULL through nullif, so the database can pick the key; a
    // row whose key already exists is replaced instead of rejected.
    return "INSERT OR REPLACE INTO `Track` (`trackId`,`speed`,`time`,`latitude`,`bearing`,`longitude`,`altitude`,`startAddress`,`endAddress`,`avgSpeed`,`locations`,`distance`,`elapsedSec`,`maxSpeed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object obj) {
    final Track value = (Track) obj;
    // Placeholder positions 1 to 14 follow the column order in createQuery, so a column added or
    // moved there must be moved here too.
    stmt.bindLong(1, value.trackId);
    stmt.bindDouble(2, value.speed);
    stmt.bindLong(3, value.time);
    stmt.bindDouble(4, value.latitude);
    stmt.bindDouble(5, value.bearing);
    stmt.bindDouble(6, value.longitude);
    stmt.bindDouble(7, value.altitude);
    final String _startAddress = value.startAddress;
    if (_startAddress == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _startAddress);
    }
    final String _endAddress = value.endAddress;
    if (_endAddress == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _endAddress);
    }
    stmt.bindDouble(10, value.avgSpeed);
    // Serialise the location list to JSON
    final List<LatLng> _locations = value.locations;
    final Gson _gson = new Gson();
    final String _tmp;
    // A null list is written as the JSON text null, so the column gets a string rather than SQL
    // NULL.
    if (_locations == null) {
      final StringWriter _writer = new StringWriter();
      try {
        _gson.toJson(JsonNull.INSTANCE, _gson.newJsonWriter(_writer));
      } catch (IOException e) {
        throw new JsonIOException(e);
      }
      _tmp = _writer.toString();
    } else {
      // Gson gets the list's runtime class, not a typed list of LatLng, so each element is written
      // by the adapter for its own class.
      final Class _type = _locations.getClass();
      final StringWriter _writer = new StringWriter();
      try {
        _gson.toJson(_locations, _type, _gson.newJsonWriter(_writer));
      } catch (IOException e) {
        throw new JsonIOException(e);
      }
      _tmp = _writer.toString();
    }
    if (_tmp == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, _tmp);
    }
    stmt.bindDouble(12, value.distance);
    stmt.bindLong(13, value.elapsedSec);
    stmt.bindDouble(14, value.maxSpeed);
  }
}
