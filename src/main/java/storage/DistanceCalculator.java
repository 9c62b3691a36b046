package storage;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import app.track2.Track;

/**
 * Builds the row to save for a finished recording: the path as locations, the recorded distance,
 * start and end points as addresses, the start time, elapsed time and the speeds.
 */
public final class DistanceCalculator implements Callable<Track> {
    public final Track track;

    public DistanceCalculator(Track track) {
        this.track = track;
    }

    @Override
    public Track call() {
        List<LatLng> path = new ArrayList<>(track.locations);
        // The distance shown while recording: the sum of the steps between fixes, without the
        // jumps across a pause (the path alone cannot tell those apart).
        float distance = track.distance;
        Track row = new Track();
        row.trackId = 0;
        row.time = track.time != 0 ? track.time : System.currentTimeMillis();
        row.speed = track.speed;
        row.latitude = track.latitude;
        row.longitude = track.longitude;
        row.bearing = track.bearing;
        row.altitude = track.altitude;
        row.avgSpeed = track.avgSpeed;
        row.maxSpeed = track.maxSpeed;
        row.elapsedSec = track.elapsedSec;
        row.distance = distance;
        row.setLocations(path);
        if (!path.isEmpty()) {
            row.setStartAddress(pointText(path.get(0)));
            row.setEndAddress(pointText(path.get(path.size() - 1)));
        }
        return row;
    }

    public static String pointText(LatLng point) {
        return String.format(Locale.US, "%.5f, %.5f", point.latitude, point.longitude);
    }
}
