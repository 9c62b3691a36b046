/*
 * Binding for the intro pager layout. It locates six views but exposes none, because the private
 * constructor passes only the root to BaseViewBinding. It keeps one dirty flag, which
 * invalidateAll sets and executeBindings clears without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.mobile.location.tracker.R;

public final class IntroPagerBinding extends BaseViewBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // This fills slots 1 to 6. The count of 7 passed to mapBindings covers these plus slot 0
        // for the root.
        sparseIntArray.put(R.id.viewPager, 1);
        viewIdIndex.put(R.id.constraintLayout, 2);
        viewIdIndex.put(R.id.sliderDots, 3);
        viewIdIndex.put(R.id.textView, 4);
        viewIdIndex.put(R.id.intro_tv_description, 5);
        viewIdIndex.put(R.id.intro_iv_forwardnavigation, 6);
    }

    public IntroPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    private IntroPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views mapped into slots 1 to 6 are dropped here; only slot 0 is used below, to clear
        // its tag.
        super(bindingComponent, root);
        // This value is overwritten by invalidateAll(), which sets it to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks the single bit dirty under the lock before calling requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind is requested after the synchronized block ends, so scheduling does not run
        // while this object's lock is held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
