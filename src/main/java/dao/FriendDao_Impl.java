/*
 * Runs each of the three writes (insert, update and delete by code) in its own database
 * transaction, and reads rows back into Device objects through one shared cursor mapper. The
 * insert and update adapters and the delete statement are built once in the constructor and reused
 * for the DAO's life. The delete statement is acquired before each call and released after it.
 * getAllFriends returns LiveData that runs its query again whenever friend_list is reported
 * changed, while getFriendByCode queries once, on the calling thread. The writes and
 * getFriendByCode assert that they are not inside a suspending transaction.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrero.alrirel.get_live_location.room.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * FriendDao over the friend_list table, in the form Room generates for the declarations in
 * FriendDao. Every value goes into the statements as a bound parameter.
 */
public final class FriendDao_Impl implements FriendDao {
  /**
   * The database that every adapter, statement and query here runs on.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  private final EntityDeletionOrUpdateAdapter<Device> __updateAdapterOfDevice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCode;

  public FriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. A Device made
        // with the field constructor has id 0 and gets a fresh id. A nonzero id is inserted as
        // given, and if that id already exists the insert aborts with an exception.
        return "INSERT OR ABORT INTO `friend_list` (`id`,`name`,`requestcode`,`isConnected`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Device entity) {
        // Bind positions follow the column order of the query: 1 id, 2 name, 3 requestcode, 4
        // isConnected.
        statement.bindLong(1, entity.id);
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.requestcode == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.requestcode);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; readDevice reads any
        // nonzero value back as true.
        statement.bindLong(4, entity.isConnected ? 1 : 0);
      }
    };
    this.__updateAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id and rewrites every column, id included, with the same values. A Device
        // whose id has no row changes nothing, and handle then returns 0.
        return "UPDATE OR ABORT `friend_list` SET `id` = ?,`name` = ?,`requestcode` = ?,`isConnected` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Device entity) {
        statement.bindLong(1, entity.id);
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.requestcode == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.requestcode);
        }
        statement.bindLong(4, entity.isConnected ? 1 : 0);
        // The same id is bound again, this time for the WHERE clause.
        statement.bindLong(5, entity.id);
      }
    };
    // One shared statement, acquired and released around each delete.
    this.__preparedStmtOfDeleteByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM friend_list WHERE requestcode = ?";
      }
    };
  }

  @Override
  public long insert(final Device device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id, which is the rowid SQLite assigned when the id was 0.
      final long _result = __insertionAdapterOfDevice.insertAndReturnId(device);
      // Without this mark, endTransaction rolls the insert back, so the row only persists when the
      // adapter returns without throwing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Device device) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the number of rows changed, which is 0 or 1 because the match is on the primary key.
      _total += __updateAdapterOfDevice.handle(device);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByCode(final String requestCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCode.acquire();
    // A null code binds NULL, and because = NULL is never true in SQL, nothing is deleted and 0 is
    // returned.
    if (requestCode == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, requestCode);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release sits in the outer finally, so the shared statement goes back for reuse even
      // when the transaction throws.
      __preparedStmtOfDeleteByCode.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Device>> getAllFriends() {
    final String _sql = "SELECT * FROM friend_list ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query does not run inside a transaction; the Callable below runs
    // again on each invalidation of friend_list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"friend_list"}, false, new Callable<List<Device>>() {
      @Override
      public List<Device> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count.
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readDevice(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query is released only when the Callable is finalized, because the LiveData
        // may run it again at any time before then.
        _statement.release();
      }
    });
  }

  @Override
  public Device getFriendByCode(final String requestCode) {
    final String _sql = "SELECT * FROM friend_list WHERE requestcode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null code binds NULL, which matches no row, so the method returns null.
    if (requestCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, requestCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // When several rows share a code only the first is returned, and when none matches the
      // result is null.
      return _cursor.moveToFirst() ? readDevice(_cursor) : null;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, on every path out of the method.
      _statement.release();
    }
  }

  private static Device readDevice(Cursor _cursor) {
    // Columns are looked up by name, so their order in the SELECT does not matter; a missing
    // column makes these lookups throw.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfRequestcode = CursorUtil.getColumnIndexOrThrow(_cursor, "requestcode");
    final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
    final Device _item = new Device();
    _item.id = _cursor.getInt(_cursorIndexOfId);
    // The null checks keep an SQL NULL as a Java null.
    _item.name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    _item.requestcode = _cursor.isNull(_cursorIndexOfRequestcode) ? null : _cursor.getString(_cursorIndexOfRequestcode);
    _item.isConnected = _cursor.getInt(_cursorIndexOfIsConnected) != 0;
    return _item;
  }
}
