/*
 * Room database for the single Track table. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates the table and Room's master table, validates the stored schema against the 14
 * expected columns, and publishes the opened database to the invalidation tracker. clearAllTables
 * empties Track off the main thread and then compacts the file. trackDao lazily creates one
 * TrackDaoImpl per database, guarded by double-checked locking on the volatile field.
 */
package com.solrero.alrirel.speedometer.history.data;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.track.TrackDao;
import app.track.TrackDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile makes a TrackDaoImpl written under the lock in trackDao visible to threads that
     * read the field without locking.
     */
    public volatile TrackDaoImpl trackDaoInstance;

    @Override // room.RoomDatabase
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate's version 1 matches the version in AppDatabase's @Database annotation. The
        // first hash must equal the one createAllTables stores in room_master_table; Room compares
        // them on open to tell whether the schema has changed.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration,
            new RoomOpenHelper.Delegate(1) {
                @Override // room.OpenHelper.Delegate
                public final void dropAllTables(SupportSQLiteDatabase db) {
                    // After the drop, each registered callback is only checked for null; none is
                    // called here.
                    db.execSQL("DROP TABLE IF EXISTS `Track`");
                    List list = AppDatabase_Impl.this.mCallbacks;
                    if (list != null) {
                        for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                            Objects.requireNonNull(callback);
                        }
                    }
                }

                @Override // room.OpenHelper.Delegate
                public final void onCreate(SupportSQLiteDatabase db) {
                    List list = AppDatabase_Impl.this.mCallbacks;
                    if (list != null) {
                        for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                            Objects.requireNonNull(callback);
                        }
                    }
                }

                @Override // room.OpenHelper.Delegate
                public final void onOpen(SupportSQLiteDatabase db) {
                    // The database is stored and the invalidation tracker set up before the
                    // callbacks run, so callbacks already see a ready database and change
                    // tracking.
                    AppDatabase_Impl.this.mDatabase = db;
                    AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                    List list = AppDatabase_Impl.this.mCallbacks;
                    if (list != null) {
                        for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                            callback.onOpen(db);
                        }
                    }
                }

                @Override // room.OpenHelper.Delegate
                public final void onPreMigrate(SupportSQLiteDatabase db) {
                }

                @Override // room.OpenHelper.Delegate
                public final void onPostMigrate(SupportSQLiteDatabase db) {
                    // Removes Room's full-text-search sync triggers after a migration.
                    DBUtil.dropFtsSyncTriggers(db);
                }

                @Override // room.OpenHelper.Delegate
                public final void createAllTables(SupportSQLiteDatabase db) {
                    // trackId is the auto-incremented primary key, and every column is NOT NULL.
                    // Inserts must therefore supply all thirteen other values, including both
                    // address strings and locations.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `Track` (`trackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `speed` REAL NOT NULL, `time` INTEGER NOT NULL, `latitude` REAL NOT NULL, `bearing` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `startAddress` TEXT NOT NULL, `endAddress` TEXT NOT NULL, `avgSpeed` REAL NOT NULL, `locations` TEXT NOT NULL, `distance` REAL NOT NULL, `elapsedSec` INTEGER NOT NULL, `maxSpeed` REAL NOT NULL)");
                    SupportSQLiteDatabase database = db;
                    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    // INSERT OR REPLACE keeps exactly one identity row, id 42, holding the same
                    // hash passed to RoomOpenHelper below.
                    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ad254cad1049a9f3ce98d0d16c47cca')");
                }

                @Override // room.OpenHelper.Delegate
                public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                    // The capacity of 14 equals the column count. Each Column takes name, type,
                    // not-null flag, primary-key position (1 only for trackId, 0 for the rest),
                    // default value and how it was created (1 means from the entity).
                    HashMap hashMap = new HashMap(14);
                    hashMap.put("trackId", new TableInfo.Column("trackId", "INTEGER", true, 1, null, 1));
                    hashMap.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
                    hashMap.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                    hashMap.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                    hashMap.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0, null, 1));
                    hashMap.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                    hashMap.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, 1));
                    hashMap.put("startAddress", new TableInfo.Column("startAddress", "TEXT", true, 0, null, 1));
                    hashMap.put("endAddress", new TableInfo.Column("endAddress", "TEXT", true, 0, null, 1));
                    hashMap.put("avgSpeed", new TableInfo.Column("avgSpeed", "REAL", true, 0, null, 1));
                    hashMap.put("locations", new TableInfo.Column("locations", "TEXT", true, 0, null, 1));
                    hashMap.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
                    hashMap.put("elapsedSec", new TableInfo.Column("elapsedSec", "INTEGER", true, 0, null, 1));
                    hashMap.put("maxSpeed", new TableInfo.Column("maxSpeed", "REAL", true, 0, null, 1));
                    HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                    HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                    TableInfo expected = new TableInfo("Track", hashMap, hashSet, hashSet2);
                    TableInfo existing = TableInfo.read(db, "Track");
                    // A mismatch returns false with both schemas in the message. Room then refuses
                    // to open the database rather than run with a different table shape.
                    if (!expected.equals(existing)) {
                        return new RoomOpenHelper.ValidationResult(false,
                            "Track(app.track2.Track).\n Expected:\n" + expected + "\n Found:\n" + existing);
                    }
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }, "4ad254cad1049a9f3ce98d0d16c47cca", "595caa62f114b83eb5bcdf8486715faa");
        Context context = databaseConfiguration.context;
        // The configuration carries the file name from Room's configuration and roomOpenHelper as
        // the callback, so the factory's helper drives create, open and migration through the
        // delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // room.RoomDatabase
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // TrackDao needs no type converters.
        map.put(TrackDao.class, Collections.emptyList());
        return map;
    }

    @Override // room.RoomDatabase
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> map = new HashMap<>(0);
        HashMap<String, Set<String>> map2 = new HashMap<>(0);
        // Empty shadow-table and view maps: only the Track table is watched, so writes to Track
        // invalidate its observers.
        return new InvalidationTracker(this, map, map2, "Track");
    }

    @Override // room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, which fits a database still at version 1.
        return new ArrayList<>();
    }

    @Override // room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }


    @Override // room.RoomDatabase
    public final void clearAllTables() {
        // Throws if called on the main thread, because the delete and VACUUM below can block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Track`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether the delete succeeded or not. A full WAL checkpoint flushes the log into
            // the main file, and VACUUM runs only outside a transaction, since SQLite rejects
            // VACUUM inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // com.solrero.alrirel.speedometer.history.data.AppDatabase
    public final TrackDao trackDao() {
        // Fast path without locking. Two threads that both see null meet in the synchronized
        // block, where the second finds the instance already set, so only one TrackDaoImpl is ever
        // built for this database.
        if (this.trackDaoInstance != null) {
            return this.trackDaoInstance;
        }
        synchronized (this) {
            if (this.trackDaoInstance == null) {
                this.trackDaoInstance = new TrackDaoImpl(this);
            }
            return this.trackDaoInstance;
        }
    }
}
