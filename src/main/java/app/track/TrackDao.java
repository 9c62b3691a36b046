package app.track;

import androidx.lifecycle.LiveData;

import app.track2.Track;

import java.util.List;

import p1.b2_2;

public interface TrackDao {
  LiveData<List<Track>> getAllTracks();

  LiveData<Integer> getTrackCount();

  b2_2<Integer, Track> getTracksFactory();

  void insertTracks(Track... objs);

  void deleteByIds(List<Long> trackIds);

  void deleteAll();

  LiveData<Track> getTrackById(long trackId);
}
