/*
 * Binds the banner placeholder layout, which has no variables. Construction maps the two slots,
 * clears the root frame's tag, tags the root as bound, and marks the binding dirty. Every later
 * pass only resets the dirty flag to 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.live.mobile.location.tracker.R;

/**
 * Binding of shimmer_banner_placeholder. Slot 0 is the root frame, slot 1 the placeholder, found
 * by its id; there are no bound expressions, so a pass only clears the flags.
 */
public class ShimmerBannerPlaceholderBindingImpl extends BuildConfigValues {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll narrows this to the single bit 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bannerPlaceholder, 1);
    }

    public ShimmerBannerPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of view slots; sViewsWithIds places the placeholder's id in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ShimmerBannerPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is only read and written under this object's lock.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
