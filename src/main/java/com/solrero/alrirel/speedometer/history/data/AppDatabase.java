package com.solrero.alrirel.speedometer.history.data;

import room.RoomDatabase;
import app.track.TrackDao;

/**
 * Room database holding the Track table. The concrete class is AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Static holder for one shared database. It starts null.
     */
    public static AppDatabase instance;

    public abstract TrackDao trackDao();
}
