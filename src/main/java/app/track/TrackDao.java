/*
 * Declares the Track table operations: LiveData reads that refresh when data changes, a paging
 * source, bulk insert, and deletes by id, by id list or all.
 */
package app.track;

import androidx.lifecycle.LiveData;

import app.track2.Track;

import java.util.List;

import androidx.paging.PagingSource;

public interface TrackDao {
  LiveData<List<Track>> getAllTracks();

  LiveData<Integer> getTrackCount();

  PagingSource<Integer, Track> getTracksFactory();

  void insertTracks(Track... objs);

  void deleteByIds(List<Long> trackIds);

  void deleteAll();

  void deleteById(long trackId);

  LiveData<Track> getTrackById(long trackId);
}
