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

import app.dispatch.DatabaseConfig;
import app.dispatch.DatabaseOpenHelper;
import app.dispatch.RoomDatabaseBase;
import dao.PhoneNumberMessageDao;
import dao.PhoneNumberMessageDaoImpl;
import framework.FrameworkSqlDatabase;
import migration.DatabaseMigration;
import schema.DbUtils;
import schema.TableSchema;
import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
    public volatile PhoneNumberMessageDaoImpl _phoneNumberMessageDao;

    @Override
    public final SqlOpenHelper createOpenHelper(DatabaseConfig configuration) {
        // The first hash string must equal the identity_hash written in createAllTables; both
        // strings and the version must change together with the schema.
        DatabaseOpenHelper openHelper = new DatabaseOpenHelper(configuration, new DatabaseOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SqlDatabase db) {
                FrameworkSqlDatabase frameworkDb = (FrameworkSqlDatabase) db;
                // These column definitions must stay identical to the expectation in
                // onValidateSchema, or opening the database fails validation.
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `phone_number_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_number` TEXT, `Message` TEXT)");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id makes INSERT OR REPLACE overwrite the single master row instead of
                // adding another.
                frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df14dd775ed139e95d3d9421c0e34e2e')");
            }

            @Override
            public final void dropAllTables(SqlDatabase db) {
                ((FrameworkSqlDatabase) db).execSQL("DROP TABLE IF EXISTS `phone_number_message`");
                // Callbacks are only null-checked here; none of their methods run on drop or
                // create.
                List list = AppRoomDatabase_Impl.this.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Objects.requireNonNull((RoomDatabaseBase.Callback) it.next());
                    }
                }
            }

            @Override
            public final void onCreate(SqlDatabase db) {
                List list = AppRoomDatabase_Impl.this.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Objects.requireNonNull((RoomDatabaseBase.Callback) it.next());
                    }
                }
            }

            @Override
            public final void onOpen(SqlDatabase db) {
                // The opened database is stored before the invalidation tracker is set up and
                // before callbacks run, so both can use it.
                AppRoomDatabase_Impl.this.database = db;
                AppRoomDatabase_Impl.this.initInvalidationTracker(db);
                List list = AppRoomDatabase_Impl.this.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabaseBase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate() {
            }

            @Override
            public final void onPreMigrate(SqlDatabase db) {
                // Removes FTS sync triggers before any migration step runs.
                DbUtils.dropFtsSyncTriggers(db);
            }

            @Override
            public final DatabaseOpenHelper.ValidationResult onValidateSchema(SqlDatabase db) {
                HashMap<String, TableSchema.Column> hashMap = new HashMap<>(3);
                // Only id is marked true and 1 where the other columns have false and 0, matching
                // its NOT NULL primary key in createAllTables.
                hashMap.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("phone_number", new TableSchema.Column("phone_number", "TEXT", false, 0, null, 1));
                hashMap.put("Message", new TableSchema.Column("Message", "TEXT", false, 0, null, 1));
                HashSet<TableSchema.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableSchema.Index> hashSet2 = new HashSet<>(0);
                TableSchema expected = new TableSchema("phone_number_message", hashMap, hashSet, hashSet2);
                TableSchema existing = TableSchema.read(db, "phone_number_message");
                // Any difference in columns, foreign keys or indexes fails validation; the message
                // carries both schemas for diagnosis.
                if (!expected.equals(existing)) {
                    return new DatabaseOpenHelper.ValidationResult(false, "phone_number_message(com.solrero.alrirel.find_my_phone.last_hope_message.room.PhoneNumberMessageEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new DatabaseOpenHelper.ValidationResult(true, null);
            }
        }, "df14dd775ed139e95d3d9421c0e34e2e", "02c1485ab697cbc2872e8abe5b82d1a9");
        // The database name and this delegate as callback are passed on, so the factory opens that
        // file with this schema handling.
        SqlOpenHelper.Configuration.Builder builder = SqlOpenHelper.Configuration.builder(configuration.context);
        builder.name = configuration.name;
        builder.callback = openHelper;
        return configuration.openHelperFactory.create(builder.build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Only phone_number_message is observed, with no shadow tables or views.
        return new InvalidationTracker(this, hashMap, hashMap2, "phone_number_message");
    }

    @Override
    public final List<DatabaseMigration> getAutoMigrations(Map<Class<Object>, Object> map) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        // The DAO needs no type converters.
        hashMap.put(PhoneNumberMessageDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final PhoneNumberMessageDao getPhoneNumberMessageDao() {
        // Lazy creation with double-checked locking; once the volatile field is set, the unlocked
        // path returns it without synchronizing.
        PhoneNumberMessageDaoImpl daoInstance;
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
