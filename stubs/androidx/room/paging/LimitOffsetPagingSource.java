// Stand-in for androidx.room.paging.LimitOffsetPagingSource (room-paging 2.6, not served here): pages
// a Room query by LIMIT/OFFSET (bound as parameters) and invalidates itself when one of its tables
// changes.
package androidx.room.paging;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LimitOffsetPagingSource<Value> extends PagingSource<Integer, Value> {
    private final RoomSQLiteQuery sourceQuery;
    private final RoomDatabase db;
    private final InvalidationTracker.Observer observer;
    private final AtomicBoolean registered = new AtomicBoolean(false);

    protected LimitOffsetPagingSource(RoomSQLiteQuery sourceQuery, RoomDatabase db, String... tables) {
        this.sourceQuery = sourceQuery;
        this.db = db;
        this.observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(Set<String> changedTables) {
                invalidate();
            }
        };
        registerInvalidatedCallback(() -> {
            if (registered.get()) {
                db.getInvalidationTracker().removeObserver(observer);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public LoadResult<Integer, Value> load(LoadParams<Integer> params) {
        if (registered.compareAndSet(false, true)) {
            db.getInvalidationTracker().addObserver(observer);
        }
        int offset = params.getKey() != null ? params.getKey() : 0;
        int limit = params.getLoadSize();
        int argCount = sourceQuery.getArgCount();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM ( " + sourceQuery.getSql() + " ) LIMIT ? OFFSET ?", argCount + 2);
        query.copyArgumentsFrom(sourceQuery);
        query.bindLong(argCount + 1, limit);
        query.bindLong(argCount + 2, offset);
        try {
            Cursor cursor = db.query(query);
            List<Value> rows;
            try {
                rows = convertRows(cursor);
            } finally {
                cursor.close();
            }
            // Paging ends on a short page and no rows are counted, while the library runs a COUNT
            // query first to fill itemsBefore and itemsAfter.
            Integer nextKey = rows.size() < limit ? null : offset + rows.size();
            Integer prevKey = offset > 0 ? Math.max(0, offset - limit) : null;
            return new LoadResult.Page<>(rows, prevKey, nextKey);
        } catch (RuntimeException e) {
            return new LoadResult.Error<>(e);
        } finally {
            query.release();
        }
    }

    protected abstract List<Value> convertRows(Cursor cursor);
}
