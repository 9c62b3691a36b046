/*
 * Keeps raw values in metric form, with speeds in m/s, distance in meters and elapsed time in
 * seconds, and produces display text in the unit chosen by the unit field. Every speed getter runs
 * through convertSpeed, and the distance and label getters switch on the same unit ordinals, so
 * changing unit changes every figure shown. The state field decides which of start, stop or resume
 * the screen offers. Equality and hashing use only trackId, state and unit.
 */
package app.track2;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.android.gms.maps.model.LatLng;

import kotlin.NoWhenBranchMatchedException;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * One recorded trip. The fields without @Ignore are the columns of the Track table that
 * AppDatabase_Impl creates; the others hold the live state while TrackService records.
 */
@Entity(tableName = "Track")
public final class Track {
    /**
     * Like speed and maxSpeed, held in m/s; the text getters convert it.
     */
    public float avgSpeed;
    public long elapsedSec;
    public float maxSpeed;
    @Ignore
    public double totalDistance;
    /**
     * Taken as milliseconds since the epoch when getDateText formats it.
     */
    public long time;
    public float speed = 0.0f;
    public float distance = 0.0f;
    public double latitude = 0.0d;
    public double longitude = 0.0d;
    public float bearing;
    public double altitude;

    @NonNull
    public String startAddress = "";

    @NonNull
    public String endAddress = "";

    /** Distance per elapsed second while recording; not stored. */
    @Ignore
    public float distancePerSecond;

    @Ignore
    @NonNull
    public TrackState state = TrackState.REST;

    @Ignore
    @NonNull
    public DistanceUnit unit = DistanceUnit.KM;
    @PrimaryKey(autoGenerate = true)
    public long trackId = 0;
    @Ignore
    public float currentSpeedMps = 0.0f;

    @Ignore
    @NonNull
    public String speedUnitLabel = "";

    @Ignore
    @NonNull
    public String distanceUnitLabel = "";

    @NonNull
    public List<LatLng> locations = new ArrayList();

    public final String getDateText() {
        // Shows the day in the device's default time zone, with Locale.US fixing the digits.
        return new SimpleDateFormat("dd/MM/yy", Locale.US).format(Long.valueOf(this.time));
    }

    // Converts a speed in m/s into km/h, mph or knots depending on the unit
    public final float convertSpeed(float f) {
        // Relies on DistanceUnit's order: ordinal 0 gives km/h, 1 gives mph and 2 gives knots, so
        // 10 m/s becomes 36, about 22.37 or about 19.44.
        int ordinal = this.unit.ordinal();
        if (ordinal == 0) {
            return (float) (f * 3.6f);
        }
        if (ordinal == 1) {
            return (float) (((double) f) * 2.236936d);
        }
        if (ordinal == 2) {
            return (float) (((double) f) * 1.943844d);
        }
        // Reached only by a DistanceUnit constant past ordinal 2.
        throw new NoWhenBranchMatchedException();
    }

    @NonNull
    public final String getCurrentSpeedText() {
        // The int cast drops the fraction: 2.7 m/s is 9.72 km/h and shows as "9".
        return String.valueOf((int) convertSpeed(this.currentSpeedMps));
    }

    @NonNull
    public final String getDistanceText() {
        // Converts meters into kilometers, miles or nautical miles depending on the unit
        int ordinal = this.unit.ordinal();
        double distance;
        if (ordinal == 0) {
            // Divides in float before widening, so 1500 m gives 1.5 km, while ordinal 1 gives
            // about 0.932 miles, shown as "0.93".
            distance = this.distance / 1000;
        } else if (ordinal == 1) {
            distance = ((double) this.distance) * 0.000621371192d;
        } else if (ordinal == 2) {
            distance = ((double) this.distance) * 0.000539957d;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Object[] objArr = {Float.valueOf((float) distance)};
        Locale locale = Locale.US;
        // Locale.US keeps the decimal separator a dot on every device.
        String format = String.format(locale, "%.2f", Arrays.copyOf(objArr, 1));
        return format;
    }

    @NonNull
    public final String getDistanceUnitLabel() {
        // Follows the same ordinal order as convertSpeed, so a label always matches its number.
        int ordinal = this.unit.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return "MI";
            }
            if (ordinal == 2) {
                return "NM";
            }
            throw new NoWhenBranchMatchedException();
        }
        return "KM";
    }

    @NonNull
    public final String getElapsedTimeText() {
        long j = this.elapsedSec;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Example: 3725 s gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, so
        // "01:02:05"; hours never wrap, so 90000 s shows "25:00:00".
        long j_hours = timeUnit.toHours(j);
        long j_minutes = timeUnit.toMinutes(this.elapsedSec) - TimeUnit.HOURS.toMinutes(j_hours);
        long j_seconds = timeUnit.toSeconds(this.elapsedSec) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(this.elapsedSec));
        Object[] objArr = {Long.valueOf(j_hours), Long.valueOf(j_minutes), Long.valueOf(j_seconds)};
        Locale locale = Locale.US;
        String format = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(objArr, 3));
        return format;
    }

    public final float getMaxSpeed() {
        return convertSpeed(this.maxSpeed);
    }

    @NonNull
    public final String getSpeedText() {
        return String.valueOf((int) convertSpeed(this.speed));
    }

    @NonNull
    public final String getSpeedUnitLabel() {
        int ordinal = this.unit.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return "MPH";
            }
            if (ordinal == 2) {
                return "KNOT";
            }
            throw new NoWhenBranchMatchedException();
        }
        return "KMPH";
    }

    @NonNull
    public final String getSpeedWithUnit() {
        return ((int) convertSpeed(this.speed)) + " " + getSpeedUnitLabel();
    }

    public final boolean isActive() {
        TrackState trackState = this.state;
        // Paused counts as active, so stopping is offered while paused too.
        return trackState == TrackState.RUNNING || trackState == TrackState.PAUSED;
    }

    public final boolean isAtRest() {
        return this.state == TrackState.REST;
    }

    public final boolean isPaused() {
        return this.state == TrackState.PAUSED;
    }

    public final boolean isRunning() {
        return this.state == TrackState.RUNNING;
    }

    public final void setDistanceUnitLabel(@NonNull String str) {
        this.distanceUnitLabel = str;
    }

    public final void setLocations(List<LatLng> list) {
        // The list reference is stored as given. Later changes the caller makes to that list show
        // up in locations. A null list (no stored column) leaves an empty one.
        this.locations = list != null ? list : new ArrayList<>();
    }

    public final void setStartAddress(String str) {
        this.startAddress = str != null ? str : "";
    }

    public final void setEndAddress(String str) {
        this.endAddress = str != null ? str : "";
    }

    /** Current speed in the current unit, for the gauges. */
    public final float getSpeedValue() {
        return convertSpeed(this.speed);
    }

    public final String getMaxSpeedText() {
        return String.valueOf((int) getMaxSpeed());
    }

    public final String getAvgSpeedText() {
        return String.valueOf((int) convertSpeed(this.avgSpeed));
    }

    public final String getTimeText() {
        return getElapsedTimeText();
    }

    /** The state in words: Running, Paused or Stopped. */
    public final String getStatusText() {
        if (this.state == TrackState.RUNNING) {
            return "Running";
        }
        // Every state other than RUNNING and PAUSED, REST included, reads "Stopped".
        return this.state == TrackState.PAUSED ? "Paused" : "Stopped";
    }

    /** Recording or paused: stop is offered. */
    public final boolean isMoving() {
        return isActive();
    }

    /** Paused: resume is offered. */
    public final boolean isStopped() {
        return isPaused();
    }

    /** At rest: start is offered. */
    public final boolean isResetVisible() {
        return isAtRest();
    }

    public final void setSpeedUnitLabel(@NonNull String str) {
        this.speedUnitLabel = str;
    }

    /**
     * No stored value changes; the text getters simply convert differently on their next call.
     */
    public final void setUnit(@NonNull DistanceUnit distanceUnit) {
        this.unit = distanceUnit;
    }

    @Override
    public final String toString() {
        // Prints only the three fields that equals compares.
        return new StringBuilder("Track(trackId=").append(this.trackId).append(", state=").append(this.state)
                .append(", unit=").append(this.unit).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Track)) {
            return false;
        }
        Track other = (Track) o;
        // Two tracks that share an id, state and unit are equal even when distances or locations
        // differ, and unsaved tracks all have id 0.
        if (this.trackId != other.trackId) {
            return false;
        }
        if (this.state != other.state) {
            return false;
        }
        return this.unit == other.unit;
    }

    @Override
    public final int hashCode() {
        long id = this.trackId;
        // Folds the long id into an int and mixes in state and unit, so the hash agrees with
        // equals.
        int result = (this.state.hashCode() + ((int) (id ^ (id >>> 32))) * 31) * 31;
        return this.unit.hashCode() + result;
    }
}
