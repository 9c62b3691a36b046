package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.solrero.alrirel.speedometer.history.data.AppDatabase;

import app.track2.Track;

/**
 * View model of the track map: the saved Track with the id the screen was opened with.
 */
public final class SpeedInfoViewModel extends ViewModel {
    public final LiveData<Track> track;

    public SpeedInfoViewModel(Application application, long trackId) {
        this.track = AppDatabase.getInstance(application).trackDao().getTrackById(trackId);
    }

    /**
     * Makes the view model for one track id; the application comes from the creation extras.
     */
    public static final class Factory implements ViewModelProvider.Factory {
        public final long trackId;

        public Factory(long trackId) {
            this.trackId = trackId;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
            Application application = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
            return (T) new SpeedInfoViewModel(application, trackId);
        }
    }
}
