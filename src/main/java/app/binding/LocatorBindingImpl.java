/*
 * Builds the binding for this layout. A static id table tells mapBindings where each view goes,
 * and the private constructor passes four of the located views to the base class. It then tags the
 * root with this binding and schedules a first pass; with no bound expressions, executeBindings()
 * only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.live.mobile.location.tracker.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LocatorBindingImpl extends LocatorBinding {

    /**
     * Gives slots 1 to 10; slot 0 is not listed here and is read as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_local_id, 1);
        sViewsWithIds.put(R.id.countryNameTV, 2);
        sViewsWithIds.put(R.id.spinnerLy, 3);
        sViewsWithIds.put(R.id.ccp, 4);
        sViewsWithIds.put(R.id.cityNameConstraint, 5);
        sViewsWithIds.put(R.id.cityNameAutoComplete, 6);
        sViewsWithIds.put(R.id.dummyTextView, 7);
        sViewsWithIds.put(R.id.findISD_btn, 8);
        sViewsWithIds.put(R.id.howToUseTV, 9);
        sViewsWithIds.put(R.id.howToUseDesc, 10);
    }

    /**
     * Starts with every bit set; invalidateAll() in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LocatorBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Size 11 is slot 0 plus the ten ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null,
                sViewsWithIds));
    }

    private LocatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table: ccp is slot 4, the spinner slot 6 and the button slot 8. Slots 1
        // to 3, 5, 7, 9 and 10 are located but not kept as fields.
        super(bindingComponent, root,
                (com.hbb20.CountryCodePicker) bindings[4],
                (androidx.appcompat.widget.AppCompatSpinner) bindings[6],
                (androidx.appcompat.widget.AppCompatButton) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Lets this binding be looked up again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass and hasPendingBindings()
            // becomes false.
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
