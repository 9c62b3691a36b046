/*
 * Room implementation of AppRoomDatabase for a single phone_number_message table at schema version
 * 1. Room calls createOpenHelper and createInvalidationTracker while building the database. The
 * helper's delegate creates, validates and drops the table, and its onOpen records the opened
 * database and starts invalidation tracking. clearAllTables wipes the rows, and
 * getPhoneNumberMessageDao hands out one shared PhoneNumberMessageDaoImpl.
 */
package com.solrero.alrirel.find_my_phone.last_hope_message.room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.InvalidationTracker;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import dao.PhoneNumberMessageDao;
import dao.PhoneNumberMessageDaoImpl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
    /**
     * Cached DAO; volatile because getPhoneNumberMessageDao first reads it without a lock.
     */
    public volatile PhoneNumberMessageDaoImpl _phoneNumberMessageDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version; RoomOpenHelper compares it with the file's stored version
        // to decide whether to create the tables, migrate them or fall back.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                SupportSQLiteDatabase frameworkDb = db;
                // id autoincrements, while phone_number and Message are nullable text. These
                // columns must match onValidateSchema exactly, or the opened database fails
                // validation.
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `phone_number_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_number` TEXT, `Message` TEXT)");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored identity hash matches the first hash passed to RoomOpenHelper below,
                // which checks it on open to detect a schema that changed without a version bump.
                frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df14dd775ed139e95d3d9421c0e34e2e')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Used by the destructive fallback to remove the old table before createAllTables
                // recreates it.
                db.execSQL("DROP TABLE IF EXISTS `phone_number_message`");
                List list = AppRoomDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Objects.requireNonNull((RoomDatabase.Callback) it.next());
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List list = AppRoomDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Objects.requireNonNull((RoomDatabase.Callback) it.next());
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker starts and before the callbacks run, so both
                // work against the open database.
                AppRoomDatabase_Impl.this.mDatabase = db;
                AppRoomDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = AppRoomDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before a migration runs; this schema declares no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(3);
                // The arguments are name, type, notNull, primary-key position, default value and
                // created-from; id is a non-null INTEGER and the first primary-key column, while
                // the text columns have position 0.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
                hashMap.put("Message", new TableInfo.Column("Message", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo expected = new TableInfo("phone_number_message", hashMap, hashSet, hashSet2);
                // Reads the table as it exists on disk. Any difference, such as a missing column
                // or different nullability, gives an invalid result that prints both schemas, and
                // Room then refuses to open.
                TableInfo existing = TableInfo.read(db, "phone_number_message");
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "phone_number_message(com.solrero.alrirel.find_my_phone.last_hope_message.room.PhoneNumberMessageEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "df14dd775ed139e95d3d9421c0e34e2e", "02c1485ab697cbc2872e8abe5b82d1a9");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        // Registering RoomOpenHelper as the SQLite callback routes create, upgrade and open events
        // to the delegate above.
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Only phone_number_message is observed; the empty maps mean no shadow tables and no
        // views.
        return new InvalidationTracker(this, hashMap, hashMap2, "phone_number_message");
    }

    @Override
    public final void clearAllTables() {
        // Rejects calls from the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `phone_number_message`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends so the deleted pages leave the
            // write-ahead log. VACUUM runs only when no outer transaction is open, because SQLite
            // cannot vacuum inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        // The DAO needs no type converters, hence the empty list.
        hashMap.put(PhoneNumberMessageDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final PhoneNumberMessageDao getPhoneNumberMessageDao() {
        PhoneNumberMessageDaoImpl daoInstance;
        // Lock-free fast path; the synchronized block re-checks, so two racing threads still
        // create only one DAO.
        if (this._phoneNumberMessageDao != null) {
            return this._phoneNumberMessageDao;
        }
        synchronized (this) {
            if (this._phoneNumberMessageDao == null) {
                this._phoneNumberMessageDao = new PhoneNumberMessageDaoImpl(this);
            }
            daoInstance = this._phoneNumberMessageDao;
        }
        return daoInstance;
    }
}
