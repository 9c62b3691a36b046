package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.solrero.alrirel.speedometer.history.service.TrackService;

import app.track2.Track;

/**
 * View model of the three speedometer screens: the live Track that TrackService records.
 */
public final class GpsLocation extends ViewModel {

    public LiveData<Track> getTrack() {
        return TrackService.trackStore;
    }

    public LiveData<Track> getTrackLiveData() {
        return getTrack();
    }
}
