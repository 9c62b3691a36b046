/*
 * Binds a saved files screen. The constructor maps three slots, keeps the list through the
 * superclass and tags the root, and nothing is bound afterwards.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.mobile.location.tracker.R;

public final class SavedFilesBinding extends AbstractSavedFilesBinding {
    public static final SparseIntArray sViewIdMap;
    /**
     * Starts at -1, so a rebind is pending until the first pass.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the list goes to slot 1 and the no-files text to slot 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.savedFilesRV, 1);
        sViewIdMap.put(R.id.noFilesPresent, 2);
    }

    public SavedFilesBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, (IncludedLayouts) null, sViewIdMap));
    }

    private SavedFilesBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (RecyclerView) objArr[1]);
        // The no-files text is read but not stored, so this binding never changes it.
        AppCompatTextView noFilesText = (AppCompatTextView) objArr[2];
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

    /**
     * Sets the flag and schedules a pass, and that pass only clears the flag again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
