/*
 * Maps the inflated compass-with-map screen onto the typed view fields of MainListBinding and
 * tracks a single pending-rebind flag for the data-binding runtime. The public constructor asks
 * ViewDataBinding.mapBindings for 21 slots, using sViewsWithIds to place views by id. The private
 * constructor then casts those slots to view types for the superclass, stores the binding on the
 * root view and calls invalidateAll(), which raises the flag and requests a rebind.
 * executeBindings() later only clears that flag. Every access to pendingFlags locks on the binding
 * instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.live.mobile.location.tracker.R;

/**
 * Compass Binding
 */
@SuppressWarnings("unchecked")
public final class CompassBinding2 extends MainListBinding {

    /**
     * Maps layout view ids to slots 1 to 20 of the bindings array; slot 0 is the root, which is
     * why the constructor asks for 21 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.containerlayout_banner_compass, 1);
        viewsWithIds.put(R.id.compass_Map_ly, 2);
        viewsWithIds.put(R.id.map, 3);
        viewsWithIds.put(R.id.compass1, 4);
        viewsWithIds.put(R.id.horizantal_vertical_lines, 5);
        viewsWithIds.put(R.id.compass_1_progress_bar, 6);
        viewsWithIds.put(R.id.compass2, 7);
        viewsWithIds.put(R.id.pointer, 8);
        viewsWithIds.put(R.id.compass_progress_bar_compass2, 9);
        viewsWithIds.put(R.id.horizantal_vertical_lines2, 10);
        viewsWithIds.put(R.id.composs_2_textview, 11);
        viewsWithIds.put(R.id.compass3, 12);
        viewsWithIds.put(R.id.horizantal_vertical_lines_2, 13);
        viewsWithIds.put(R.id.compass_3_textview, 14);
        viewsWithIds.put(R.id.fabFrame, 15);
        viewsWithIds.put(R.id.fab_compass_map, 16);
        viewsWithIds.put(R.id.headingTV, 17);
        viewsWithIds.put(R.id.locationviewCompasWithMap, 18);
        viewsWithIds.put(R.id.bottomRecyclerListContainer, 19);
        viewsWithIds.put(R.id.compassRV, 20);
        sViewsWithIds = viewsWithIds;
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true before the constructor's
     * invalidateAll() narrows it to 0x1.
     */
    public long pendingFlags = -1;

    public CompassBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private CompassBinding2(final androidx.databinding.DataBindingComponent bindingComponent,
                            final View root, final Object[] bindings) {
        // Each cast must match the view type in the inflated layout or construction throws
        // ClassCastException; slot 0, the root, is passed as a ConstraintLayout.
        super(bindingComponent, root,
                // views
                (ConstraintLayout) bindings[4], (ProgressBar) bindings[6],
                (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[12],
                (TextView) bindings[14], (ProgressBar) bindings[9],
                (RecyclerView) bindings[20], (TextView) bindings[11],
                (FrameLayout) bindings[1], (FrameLayout) bindings[15],
                (AppCompatTextView) bindings[17], (ImageView) bindings[10],
                (AppCompatTextView) bindings[18], (ConstraintLayout) bindings[0],
                (FragmentContainerView) bindings[3], (ImageView) bindings[8]);
        footerLayout.setTag(null);

        // Attaches this binding to the root under the data-binding tag key, so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    /**
     * Sets bit 0x1 rather than ORing it in, so hasPendingBindings() reports exactly one pending pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so every id falls through to default and no change ever
     * marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    /**
     * No expressions to apply; the pass only clears the pending flag, after which hasPendingBindings() reports
     * clean.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
