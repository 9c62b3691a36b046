package app.track;

import com.google.android.gms.maps.model.LatLng;

import app.track2.Track;

import e2.f_2;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import sd.h_2;
import sd.m_2;

import app.dispatch.e_2;
import app.dispatch.o_2;

public final class TrackInsertionAdapter extends e_2 {
  public TrackInsertionAdapter(o_2 __db) {
    super(__db, 1);
  }

  @Override
  public String b() {
    return "INSERT OR REPLACE INTO `Track` (`trackId`,`speed`,`time`,`latitude`,`bearing`,`longitude`,`altitude`,`startAddress`,`endAddress`,`avgSpeed`,`locations`,`distance`,`elapsedSec`,`maxSpeed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void d(f_2 stmt, Object obj) {
    final Track value = (Track) obj;
    stmt.i0(1, value.trackId);
    stmt.O(2, value.speed);
    stmt.i0(3, value.time);
    stmt.O(4, value.latitude);
    stmt.O(5, value.bearing);
    stmt.O(6, value.longitude);
    stmt.O(7, value.altitude);
    final String _startAddress = value.startAddress;
    if (_startAddress == null) {
      stmt.M(8);
    } else {
      stmt.q(8, _startAddress);
    }
    final String _endAddress = value.endAddress;
    if (_endAddress == null) {
      stmt.M(9);
    } else {
      stmt.q(9, _endAddress);
    }
    stmt.O(10, value.avgSpeed);
    // Serialise the location list to JSON
    final List<LatLng> _locations = value.locations;
    final h_2 _gson = new h_2();
    final String _tmp;
    if (_locations == null) {
      final StringWriter _writer = new StringWriter();
      try {
        _gson.e(_gson.d(_writer));
      } catch (IOException e) {
        throw new m_2(e);
      }
      _tmp = _writer.toString();
    } else {
      final Class _type = _locations.getClass();
      final StringWriter _writer = new StringWriter();
      try {
        _gson.f(_locations, _type, _gson.d(_writer));
      } catch (IOException e) {
        throw new m_2(e);
      }
      _tmp = _writer.toString();
    }
    if (_tmp == null) {
      stmt.M(11);
    } else {
      stmt.q(11, _tmp);
    }
    stmt.O(12, value.distance);
    stmt.i0(13, value.elapsedSec);
    stmt.O(14, value.maxSpeed);
  }
}
