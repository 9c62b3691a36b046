// Stand-in for androidx.paging.PagingDataAdapter (paging-runtime 3.x, not served here). Loads the
// pages of the submitted PagingData off the main thread, appends the next page when a row near the
// end is bound, and shows each new generation through DiffUtil.
package androidx.paging;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class PagingDataAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final Executor LOADER = Executors.newSingleThreadExecutor();

    private final DiffUtil.ItemCallback<T> diffCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<T> items = new ArrayList<>();
    private PagingData<T> current;
    private Object nextKey;
    private boolean loading;

    protected PagingDataAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    public final void submitData(Lifecycle lifecycle, PagingData<T> pagingData) {
        // The lifecycle is ignored here, while the library collects the data in that lifecycle's
        // coroutine scope.
        submitData(pagingData);
    }

    /** Shows pagingData: its first page replaces the rows now shown. */
    public final void submitData(PagingData<T> pagingData) {
        current = pagingData;
        nextKey = null;
        loading = true;
        final PagingData<T> generation = pagingData;
        // Returns at once, unlike the library's submitData, which suspends while it collects the
        // generation.
        LOADER.execute(() -> {
            final PagingSource.LoadResult<Object, T> result =
                    generation.source.load(new PagingSource.LoadParams<>(null, generation.config.initialLoadSize));
            mainHandler.post(() -> {
                if (generation != current) {
                    return;
                }
                loading = false;
                // An Error or Invalid result only clears loading: the rows stay and nothing is
                // reported, while the library exposes failures as load states with retry.
                if (result instanceof PagingSource.LoadResult.Page) {
                    PagingSource.LoadResult.Page<Object, T> page = (PagingSource.LoadResult.Page<Object, T>) result;
                    nextKey = page.getNextKey();
                    replace(new ArrayList<>(page.getData()));
                }
            });
        });
    }

    private void replace(final List<T> newItems) {
        final List<T> oldItems = items;
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return diffCallback.areItemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return diffCallback.areContentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }
        });
        items = newItems;
        diff.dispatchUpdatesTo(this);
    }

    private void loadNextPage() {
        // Only appends, because prevKey is never read; the library also loads earlier pages.
        if (loading || nextKey == null || current == null) {
            return;
        }
        loading = true;
        final PagingData<T> generation = current;
        final Object key = nextKey;
        LOADER.execute(() -> {
            final PagingSource.LoadResult<Object, T> result =
                    generation.source.load(new PagingSource.LoadParams<>(key, generation.config.pageSize));
            mainHandler.post(() -> {
                if (generation != current) {
                    return;
                }
                loading = false;
                if (result instanceof PagingSource.LoadResult.Page) {
                    PagingSource.LoadResult.Page<Object, T> page = (PagingSource.LoadResult.Page<Object, T>) result;
                    nextKey = page.getNextKey();
                    int start = items.size();
                    items.addAll(page.getData());
                    notifyItemRangeInserted(start, page.getData().size());
                }
            });
        });
    }

    /** The row at position; binding a row near the end loads the next page. */
    protected final T getItem(int position) {
        if (current != null && position >= items.size() - current.config.prefetchDistance) {
            loadNextPage();
        }
        return items.get(position);
    }

    /** The row at index without triggering a load. */
    public final T peek(int index) {
        return items.get(index);
    }

    public final List<T> snapshot() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }

    /** Reloads from a fresh source of the current generation. */
    public final void refresh() {
        if (current != null) {
            current.source.invalidate();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
