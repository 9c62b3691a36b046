package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import com.solrero.alrirel.speedometer.history.data.AppDatabase;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.track.TrackDao;
import app.track2.Track;
import kotlinx.coroutines.flow.Flow;

/**
 * View model of the trip history: the saved trips, newest first, in pages, their count, and the
 * deletes, which run off the main thread.
 */
public final class HistoryViewModel extends AndroidViewModel {
    private static final Executor IO = Executors.newSingleThreadExecutor();

    public final TrackDao trackDao;
    /** Number of saved trips; the list shows when it is above 0 and delete all with it. */
    public final LiveData<Integer> historyCount;
    public final Flow<PagingData<Track>> pagingData;

    public HistoryViewModel(@NonNull Application application) {
        super(application);
        trackDao = AppDatabase.getInstance(application).trackDao();
        historyCount = trackDao.getTrackCount();
        pagingData = new Pager<Integer, Track>(new PagingConfig(20), trackDao::getTracksFactory).getFlow();
    }

    public void deleteAll() {
        IO.execute(trackDao::deleteAll);
    }

    public void deleteByIds(List<Long> trackIds) {
        IO.execute(() -> trackDao.deleteByIds(trackIds));
    }
}
