/*
 * Binds a layout holding a single RecyclerView. The constructor maps the inflated views into an
 * array, clears the root's binding tag, registers itself on the root and marks everything dirty.
 * No expressions are bound, so executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.live.mobile.location.tracker.R;

import androidx.databinding.DataBindingComponent;

public final class CallLogsBinding extends BaseViewBinding {

    /**
     * Maps the rv_call_logs view id to slot 1 of the array returned by mapBindings; slot 0 is not
     * in the map and is cast to the root ConstraintLayout, so an array size of 2 covers both.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rv_call_logs, 1);
    }

    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll resets it to 1; 0
     * means no rebind is pending.
     */
    public long pendingFlags = -1L;

    public CallLogsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private CallLogsBinding(final DataBindingComponent bindingComponent, final View root,
                            final Object[] bindings) {
        super(bindingComponent, root);
        RecyclerView callLog = (RecyclerView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

}
