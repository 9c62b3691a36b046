package com.solrero.alrirel.speedometer.history.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.track.TrackDao;
import app.track2.Track;

/**
 * Room database holding the Track table. The concrete class is AppDatabase_Impl.
 */
@Database(entities = {Track.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Static holder for one shared database. It starts null; getInstance builds it on first use.
     */
    public static AppDatabase instance;

    public abstract TrackDao trackDao();

    /**
     * The one database of the trip history, built on first use from the application context.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "track_database")
                    .build();
        }
        return instance;
    }
}
