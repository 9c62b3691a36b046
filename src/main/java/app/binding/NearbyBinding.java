/*
 * Binds the nearby layout. mapBindings collects three view slots, and the constructor passes just
 * the RecyclerView in slot 2 to the base and clears the tag on the ConstraintLayout in slot 0. The
 * layout has no variables, so a rebind only clears the dirty bits, and setVariable and
 * onFieldChange always return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.mobile.location.tracker.R;

public final class NearbyBinding extends ContainerBindingBase {

    /**
     * Two ids take slots 1 and 2. Slot 0 is cast to ConstraintLayout in the constructor, which
     * gives the array of size 3 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.nearbyNative, 1);
        sViewsWithIds.put(R.id.nearBy_recycler_view, 2);
    }

    public NearbyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NearbyBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root,
                (androidx.recyclerview.widget.RecyclerView) args[2]
        );

        // Set before invalidateAll, which overwrites it with 0x1 at the end of the constructor.
        mDirtyFlags = -1L;
        ((ConstraintLayout) args[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base to schedule executeBindings. The flag is set first, under the lock, so the
        // scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
