package results;

import android.content.Context;

import com.solrero.alrirel.speedometer.history.data.AppDatabase;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.track2.Track;
import app.tracking.MultiCallback;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Saves the row DistanceCalculator built as a new row of the Track table (off the main thread).
 * The callback's target is the TrackService that stopped; its application context opens the
 * database.
 */
public final class SaveResultObserver implements SingleObserver<Track> {
    private static final Executor IO = Executors.newSingleThreadExecutor();

    public final MultiCallback callback;
    public final Context context;

    public SaveResultObserver(MultiCallback callback) {
        this.callback = callback;
        this.context = ((Context) callback.target).getApplicationContext();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Track row) {
        IO.execute(() -> AppDatabase.getInstance(context).trackDao().insertTracks(row));
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
