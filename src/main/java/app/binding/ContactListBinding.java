/*
 * Binds a layout whose root ConstraintLayout holds a RecyclerView. No variables are bound, so a
 * single dirty bit is the only state. The constructor maps the views, clears the root's tag and
 * invalidates, and the rebind that follows only clears that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.live.mobile.location.tracker.R;

public final class ContactListBinding extends BaseViewBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set until invalidateAll narrows it to 1. executeBindings then
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contactDbListRV, 1);
    }

    public ContactListBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 2 covers the root at index 0 and the RecyclerView at index 1 from
        // sViewsWithIds. No included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ContactListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, whose executeBindings resets it to 0.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
