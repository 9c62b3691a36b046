package com.solrero.alrirel.get_live_location.room;

import dao.FriendDao;
import dao.FriendDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.dispatch.o_2;
import app.dispatch.r_2;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile FriendDao_Impl _friendDao;

  @Override
  public final e2.c_2 f(y1.c_2 config) {
    final r_2 _openCallback = new r_2(config, new r_2.a_2(1) {
      @Override
      public final void a(e2.b_2 _db) {
        final f2.c_2 _frameworkDb = (f2.c_2) _db;
        // id auto-increments; isConnected is a non-null INTEGER, so every row needs a value for
        // it.
        _frameworkDb.p("CREATE TABLE IF NOT EXISTS `friend_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `requestcode` TEXT, `isConnected` INTEGER NOT NULL)");
        _frameworkDb.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must equal the first hash passed to r_2 below, because Room compares
        // them on open to detect a changed schema.
        _frameworkDb.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ff47807c98d3d31739b5a23e9bf0508')");
      }

      @Override
      public final void b(e2.b_2 _db) {
        ((f2.c_2) _db).p("DROP TABLE IF EXISTS `friend_list`");
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull((o_2.b_2) AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public final void c(e2.b_2 _db) {
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull((o_2.b_2) AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public final void d(e2.b_2 _db) {
        // The opened database is stored before p(_db) runs, and registered callbacks are then told
        // in list order.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.p(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            ((o_2.b_2) AppDatabase_Impl.this.g.get(_i)).a(_db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(e2.b_2 _db) {
        c2.b_2.a(_db);
      }

      @Override
      public final r_2.b_2 g(e2.b_2 _db) {
        // The expected shape must match the existing table exactly. That covers type, non-null
        // flag and primary-key position: id is 1, others 0.
        final HashMap<String, c2.c_2.a_2> _columnsDevice = new HashMap<String, c2.c_2.a_2>(4);
        _columnsDevice.put("id", new c2.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDevice.put("name", new c2.c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsDevice.put("requestcode", new c2.c_2.a_2("requestcode", "TEXT", false, 0, null, 1));
        _columnsDevice.put("isConnected", new c2.c_2.a_2("isConnected", "INTEGER", true, 0, null, 1));
        final HashSet<c2.c_2.b_2> _foreignKeysDevice = new HashSet<c2.c_2.b_2>(0);
        final HashSet<c2.c_2.d_2> _indicesDevice = new HashSet<c2.c_2.d_2>(0);
        final c2.c_2 _infoDevice = new c2.c_2("friend_list", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final c2.c_2 _existingDevice = c2.c_2.a(_db, "friend_list");
        // On a mismatch, open reports failure with both descriptions instead of using a table of a
        // different shape.
        if (!_infoDevice.equals(_existingDevice)) {
          return new r_2.b_2(false, "friend_list(com.solrero.alrirel.get_live_location.room.Device).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        return new r_2.b_2(true, null);
      }
    }, "9ff47807c98d3d31739b5a23e9bf0508", "8e5ea12272f3809c9a2aeab2351ef3b6");
    // The builder carries the context's name and this open callback into the configured factory.
    final e2.c_2.b_2.a_2 _sqliteConfigBuilder = e2.c_2.b_2.a(config.a);
    _sqliteConfigBuilder.b = config.b;
    _sqliteConfigBuilder.c = _openCallback;
    return config.c.a(_sqliteConfigBuilder.a());
  }

  @Override
  public final androidx.room.c_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "friend_list");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> k() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FriendDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> j() {
    final HashSet<Class<Object>> __autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return __autoMigrationSpecsSet;
  }

  @Override
  public final List<z1.a_2> g(
      final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    final List<z1.a_2> _autoMigrations = new ArrayList<z1.a_2>();
    return _autoMigrations;
  }

  @Override
  public final FriendDao friendDao() {
    // The volatile field lets the unlocked read return a fully built DAO. The second check under
    // the lock stops two first callers from each creating one.
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }
}
