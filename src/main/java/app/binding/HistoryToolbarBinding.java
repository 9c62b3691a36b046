/*
 * Binds the history screen, which has an included toolbar, a list and an empty-state text. Setters
 * and observed changes set bits in mDirtyFlags and request a rebind. executeBindings clears those
 * bits under the lock, shows either the list or the empty text based on the view model's history
 * count, applies the adapter, sets the toolbar title and runs the toolbar's own bindings.
 * Invalidation, pending checks and the lifecycle owner are also passed on to the toolbar.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryAdapter;
import viewmodels.HistoryViewModel;

import com.live.mobile.location.tracker.R;

public final class HistoryToolbarBinding extends AbstractHistoryBinding {
    /**
     * Slot 3 is filled by the included layout_toolbar_with_history, which is why objArr[3] arrives
     * as an AppBarBinding.
     */
    public static final IncludedLayouts sIncludes;
    public long mDirtyFlags = -1;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.layouts[0] = new String[]{"layout_toolbar_with_history"};
        includedLayouts.indexes[0] = new int[]{3};
        includedLayouts.layoutIds[0] = new int[]{R.layout.layout_toolbar_with_history};
    }

    public HistoryToolbarBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, null));
    }

    private HistoryToolbarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root layout, slot 1 the list, slot 2 the empty text and slot 3 the toolbar
        // binding.
        super(dataBindingComponent, view, (TextView) objArr[2], (ConstraintLayout) objArr[0], (RecyclerView) objArr[1], (AppBarBinding) objArr[3]);
        emptyText.setTag((Object) null);
        toolbarLayout.setTag((Object) null);
        historyList.setTag((Object) null);
        AppBarBinding appBarBinding = toolbarBinding;
        // Marks the included toolbar binding as contained in this one. This is skipped when the
        // include produced no binding.
        if (appBarBinding != null) {
            setContainedBinding(appBarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The bits are 1 for a toolbar change, 2 for a count LiveData change, 4 for a new adapter, 8
     * for a new view model and 16 for full invalidation. Taking and clearing them under the lock
     * leaves any bits set during the pass for the next one.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HistoryAdapter historyAdapter = this.historyAdapter;
        HistoryViewModel historyViewModel = this.historyViewModel;
        // 26 is 16, 8 and 2, so visibility is recomputed on full invalidation, on a new view model
        // or on a count change.
        long j2 = j & 26;
        int i = 0;
        int i2 = 0;
        if (j2 != 0) {
            androidx.lifecycle.LiveData<Integer> liveData = historyViewModel != null ? historyViewModel.historyCount : null;
            // Observes the count under local field 1, which onFieldChange turns into bit 2.
            updateLiveDataRegistration(1, liveData);
            boolean z = false;
            Integer value = liveData != null ? liveData.getValue() : null;
            // A missing view model, LiveData or value counts as 0. A count of 3 gives the list 0
            // (VISIBLE) and the empty text 8 (GONE); a count of 0 gives the reverse.
            int itemCount = value == null ? 0 : value.intValue();
            if (itemCount > 0) {
                z = true;
            }
            if (j2 != 0) {
                if (z) {
                    j |= 64;
                    j2 = 256;
                } else {
                    j |= 32;
                    j2 = 128;
                }
                j |= j2;
            }
            // With history the list is shown and the empty text hidden, otherwise the reverse
            int emptyVisibility = z ? 8 : 0;
            if (!z) {
                i2 = 8;
            }
            i = emptyVisibility;
        }
        if ((j & 26) != 0) {
            this.emptyText.setVisibility(i);
            this.historyList.setVisibility(i2);
        }
        // 20 is 16 and 4, so the adapter is set again on full invalidation or when a new adapter
        // arrives.
        if ((20 & j) != 0) {
            this.historyList.setAdapter(historyAdapter);
        }
        // The title is set only on full invalidation.
        if ((j & 16) != 0) {
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.history));
        }
        executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Local field 0 is the toolbar binding and local field 1 is the count LiveData. A change whose
     * third argument is 0 sets bit 1 or bit 2 and returns true so that a rebind follows; anything
     * else returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i == 0) {
            AppBarBinding appBarBinding = (AppBarBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        } else if (i != 1) {
            return false;
        } else {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return z;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings also count as pending while the included toolbar still has unexecuted bindings.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough to run all three update blocks in executeBindings.
            this.mDirtyFlags = 16;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included toolbar's LiveData observers follow the same
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 4 makes the next pass set the list adapter.
     */
    @Override
    public final void setHistoryAdapter(HistoryAdapter historyAdapter) {
        this.historyAdapter = historyAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Bit 8 makes the next pass re-register the count LiveData and recompute visibility.
     */
    @Override
    public final void setHistoryViewModel(HistoryViewModel historyViewModel) {
        this.historyViewModel = historyViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
