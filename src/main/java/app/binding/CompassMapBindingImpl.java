/*
 * Builds the binding for this layout. A static id table tells mapBindings which slot each view
 * goes in, and the private constructor passes four of those views to the base class. It then
 * registers itself on the root view and schedules a first pass; with no bound expressions,
 * executeBindings() only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.live.mobile.location.tracker.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CompassMapBindingImpl extends CompassMapBinding {

    /**
     * Gives slots 1 to 6; slot 0 is not listed here and is read as compassMapLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compass_Map_ly_, 1);
        sViewsWithIds.put(R.id.compass3_, 2);
        sViewsWithIds.put(R.id.horizantal_vertical_lines_2_, 3);
        sViewsWithIds.put(R.id.compass_3_textview_, 4);
        sViewsWithIds.put(R.id.headingTV_, 5);
        sViewsWithIds.put(R.id.locationviewCompasWithMap_, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true until the first pass; the
     * constructor's invalidateAll() then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public CompassMapBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Size 7 is slot 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null,
                sViewsWithIds));
    }

    private CompassMapBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.TextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (android.widget.ImageView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.compassMapLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single flag bit, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
