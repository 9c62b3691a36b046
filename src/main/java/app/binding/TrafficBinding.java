/*
 * Binds a traffic legend layout: a root ConstraintLayout with an indicator container and four
 * buttons labelled by id as heavy, slowest, slower and normal traffic. No variables are bound, so
 * the constructor maps the six views, clears the root's tag and invalidates, and executeBindings
 * only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.live.mobile.location.tracker.R;

public final class TrafficBinding extends BaseViewBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, becomes 1 after invalidateAll and 0 after executeBindings. hasPendingBindings
     * is true whenever it is nonzero.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomTrafficIndicator, 1);
        sViewsWithIds.put(R.id.heavyTraffic, 2);
        sViewsWithIds.put(R.id.slowestTraffic, 3);
        sViewsWithIds.put(R.id.slowerTraffic, 4);
        sViewsWithIds.put(R.id.normalTraffic, 5);
    }

    public TrafficBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, which has no entry in sViewsWithIds, plus indices 1 to 5 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TrafficBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ConstraintLayout bottomTrafficIndicator = (ConstraintLayout) bindings[1];
        AppCompatButton heavyTraffic = (AppCompatButton) bindings[2];
        AppCompatButton normalTraffic = (AppCompatButton) bindings[5];
        AppCompatButton slowerTraffic = (AppCompatButton) bindings[4];
        AppCompatButton slowestTraffic = (AppCompatButton) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a rebind, which resets the flag to 0.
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
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
