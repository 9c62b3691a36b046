// Stand-in for androidx.paging.PagingSource (paging-common 3.x, not served here). load is a plain
// blocking call (the real one suspends); PagingDataAdapter calls it off the main thread.
package androidx.paging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class PagingSource<Key, Value> {
    private final CopyOnWriteArrayList<Function0<Unit>> invalidatedCallbacks = new CopyOnWriteArrayList<>();
    private volatile boolean invalid;

    /**
     * Only load is abstract here; the library's PagingSource also requires getRefreshKey.
     */
    public abstract LoadResult<Key, Value> load(LoadParams<Key> params);

    public boolean getInvalid() {
        return invalid;
    }

    /** Marks this source stale; the Pager then makes a new one and emits new PagingData. */
    public void invalidate() {
        if (invalid) {
            return;
        }
        invalid = true;
        for (Function0<Unit> callback : invalidatedCallbacks) {
            callback.invoke();
        }
    }

    public void registerInvalidatedCallback(Function0<Unit> onInvalidatedCallback) {
        invalidatedCallbacks.add(onInvalidatedCallback);
        if (invalid) {
            onInvalidatedCallback.invoke();
        }
    }

    public void unregisterInvalidatedCallback(Function0<Unit> onInvalidatedCallback) {
        invalidatedCallbacks.remove(onInvalidatedCallback);
    }

    /**
     * One plain class here, while the library splits params into Refresh, Append and Prepend
     * subclasses that also carry placeholdersEnabled.
     */
    public static class LoadParams<Key> {
        private final Key key;
        private final int loadSize;

        public LoadParams(Key key, int loadSize) {
            this.key = key;
            this.loadSize = loadSize;
        }

        public Key getKey() {
            return key;
        }

        public int getLoadSize() {
            return loadSize;
        }
    }

    public abstract static class LoadResult<Key, Value> {
        public static final class Page<Key, Value> extends LoadResult<Key, Value> {
            private final List<Value> data;
            private final Key prevKey;
            private final Key nextKey;

            public Page(List<Value> data, Key prevKey, Key nextKey) {
                this.data = data;
                this.prevKey = prevKey;
                this.nextKey = nextKey;
            }

            public List<Value> getData() {
                return data;
            }

            public Key getPrevKey() {
                return prevKey;
            }

            public Key getNextKey() {
                return nextKey;
            }
        }

        public static final class Error<Key, Value> extends LoadResult<Key, Value> {
            private final Throwable throwable;

            public Error(Throwable throwable) {
                this.throwable = throwable;
            }

            public Throwable getThrowable() {
                return throwable;
            }
        }

        public static final class Invalid<Key, Value> extends LoadResult<Key, Value> {
        }
    }
}
