/*
 * Binds a layout that has no bound values: only the root is mapped, and the dirty flag records
 * whether a rebind is pending.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.mobile.location.tracker.R;

public final class EmptyLayoutBinding extends BaseViewBinding {
    /**
     * Starts at -1, so hasPendingBindings is true before the first pass. invalidateAll sets it to
     * 1, and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1;

    public EmptyLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // One slot and no id map, so objArr holds only the root ConstraintLayout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private EmptyLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
