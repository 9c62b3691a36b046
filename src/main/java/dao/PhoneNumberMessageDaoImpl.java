/*
 * Implements the last-hope DAO with three statement adapters, built once against the given
 * database, plus a cursor read that maps each row by hand. Insert, update and delete follow the
 * same order: check that no suspending transaction is active, begin a transaction, run the
 * adapter, mark it successful, and end it in finally. If the adapter throws, the success mark is
 * skipped and endTransaction rolls the change back. getAll takes a pooled query, reads the rows
 * into entities, and always closes the cursor and releases the query, even when reading fails.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrero.alrirel.find_my_phone.last_hope_message.room.PhoneNumberMessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * PhoneNumberMessageDao over the Room runtime, written the way Room's compiler writes DAO
 * implementations (no annotation processing runs in this build). Values always go in as bound
 * parameters.
 */
public final class PhoneNumberMessageDaoImpl implements PhoneNumberMessageDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PhoneNumberMessageEntity> __insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<PhoneNumberMessageEntity> __deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<PhoneNumberMessageEntity> __updateAdapter;

    /**
     * Each adapter pairs the SQL of one write with how an entity fills its parameters; all of them
     * run against the same database instance.
     */
    public PhoneNumberMessageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<PhoneNumberMessageEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) sends NULL when the id is 0, so an entity that was never saved does
                // not insert the literal id 0; any other id goes in as given, so 7 stays 7. OR
                // ABORT makes the statement fail on a constraint clash.
                return "INSERT OR ABORT INTO `phone_number_message` (`id`,`phone_number`,`Message`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PhoneNumberMessageEntity entity) {
                // The parameter indexes 1 to 3 follow the column order in the INSERT statement
                // above.
                statement.bindLong(1, entity.id);
                bindText(statement, 2, entity.phoneNumber);
                bindText(statement, 3, entity.message);
            }
        };
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<PhoneNumberMessageEntity>(__db) {
            @Override
            protected String createQuery() {
                // Rows are matched on id alone, so an entity whose phone number or message is out
                // of date still deletes its row.
                return "DELETE FROM `phone_number_message` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PhoneNumberMessageEntity entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<PhoneNumberMessageEntity>(__db) {
            @Override
            protected String createQuery() {
                // The id is bound twice: parameter 1 sets it and parameter 4 finds the row. Both
                // come from entity.id, so the id never changes, and an id with no row updates
                // nothing.
                return "UPDATE OR ABORT `phone_number_message` SET `id` = ?,`phone_number` = ?,`Message` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PhoneNumberMessageEntity entity) {
                statement.bindLong(1, entity.id);
                bindText(statement, 2, entity.phoneNumber);
                bindText(statement, 3, entity.message);
                statement.bindLong(4, entity.id);
            }
        };
    }

    /**
     * A null string becomes SQL NULL through bindNull, and getAll reads it back as null through
     * its isNull checks.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void insert(PhoneNumberMessageEntity entity) {
        // Throws if this is called inside a suspending transaction, where this blocking
        // transaction must not be opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<PhoneNumberMessageEntity> getAll() {
        // The query has 0 bound arguments; it comes from a pool, which is why the finally block
        // releases it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM phone_number_message ORDER BY id", 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is used directly, with no copy and no cancellation signal.
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // Column indexes are found once by name, and the call throws if a column is missing;
            // Message keeps its capital M, as in the table.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            final int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Message");
            // The list is sized to the row count, so an empty table gives an empty list, not null.
            final List<PhoneNumberMessageEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final PhoneNumberMessageEntity item = new PhoneNumberMessageEntity();
                item.id = cursor.getInt(idIndex);
                item.phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                item.message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed before the query goes back to the pool.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void update(PhoneNumberMessageEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapter.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(PhoneNumberMessageEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapter.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
