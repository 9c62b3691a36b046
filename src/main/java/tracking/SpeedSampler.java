package tracking;

import android.content.Context;

import com.solrero.alrirel.speedometer.history.service.TrackService;

import java.util.concurrent.atomic.AtomicBoolean;

import app.track2.Track;

/**
 * Clock of a recording: once a second, while running is set, adds a second to the live Track's
 * elapsed time and publishes it. Pause clears running, resume sets it; interrupt ends the thread.
 */
public final class SpeedSampler extends Thread {
    public final Context context;
    public final AtomicBoolean running = new AtomicBoolean(false);

    public SpeedSampler(Context context) {
        super("SpeedSampler");
        this.context = context;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
            if (running.get()) {
                Track track = TrackService.getTrackState();
                track.elapsedSec++;
                TrackService.trackStore.postValue(track);
            }
        }
    }
}
