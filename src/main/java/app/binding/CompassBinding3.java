/*
 * Connects the compass screen's inflated views to its binding base. A static table gives seventeen
 * view ids their slots in the array that ViewDataBinding.mapBindings fills. The constructor casts
 * chosen slots to their view types and hands them to the base. A dirty-flag word records whether a
 * rebind is pending. The layout has no bound variables or expressions, so executeBindings only
 * clears the flags, and setVariable and onFieldChange reject every call.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.mobile.location.tracker.R;

public final class CompassBinding3 extends CompassLayoutBase {

    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is not listed here and is
     * cast to ConstraintLayout in the constructor. That is why the array size passed to
     * mapBindings is 18, one more than the highest index, 17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind bits. After construction they are read and written only under the binding's
     * lock, and any nonzero value makes hasPendingBindings report true.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.containerlayout_banner_compass, 1);
        sViewsWithIds.put(R.id.compass_Map_ly, 2);
        sViewsWithIds.put(R.id.compass1, 3);
        sViewsWithIds.put(R.id.horizantal_vertical_lines, 4);
        sViewsWithIds.put(R.id.compass_1_progress_bar, 5);
        sViewsWithIds.put(R.id.compass2, 6);
        sViewsWithIds.put(R.id.pointer, 7);
        sViewsWithIds.put(R.id.compass_progress_bar_compass2, 8);
        sViewsWithIds.put(R.id.horizantal_vertical_lines2, 9);
        sViewsWithIds.put(R.id.composs_2_textview, 10);
        sViewsWithIds.put(R.id.compass3, 11);
        sViewsWithIds.put(R.id.horizantal_vertical_lines_2, 12);
        sViewsWithIds.put(R.id.compass_3_textview, 13);
        sViewsWithIds.put(R.id.headingTV, 14);
        sViewsWithIds.put(R.id.locationviewCompasWithMap, 15);
        sViewsWithIds.put(R.id.bottomRecyclerListContainer, 16);
        sViewsWithIds.put(R.id.compassRV, 17);
    }

    public CompassBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private CompassBinding3(DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root,
                (androidx.constraintlayout.widget.ConstraintLayout) args[3],
                (android.widget.ProgressBar) args[5],
                (androidx.constraintlayout.widget.ConstraintLayout) args[6],
                (androidx.constraintlayout.widget.ConstraintLayout) args[11],
                (android.widget.TextView) args[13],
                (android.widget.ProgressBar) args[8],
                (androidx.recyclerview.widget.RecyclerView) args[17],
                (android.widget.TextView) args[10],
                (android.widget.FrameLayout) args[1],
                (androidx.appcompat.widget.AppCompatTextView) args[14],
                (android.widget.ImageView) args[9],
                (androidx.constraintlayout.widget.ConstraintLayout) args[0],
                (android.widget.ImageView) args[7]);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with 0x1 and requests the first rebind.
        mDirtyFlags = -1L;
        bottomLayout.setTag(null);
        // Registers this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last so the rebind is requested only after every view field has been assigned.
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
        // Copies and clears the flags in one locked step, so a change made during binding sets
        // fresh bits instead of being lost. With no bindings there is nothing else to do.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
