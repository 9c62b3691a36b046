/*
 * Data binding for a call-log detail layout with no bound variables. It maps the layout's views,
 * hands the country code picker to its base class and tags the root with this binding. Its single
 * dirty bit only records that a rebind was requested, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.mobile.location.tracker.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class CallLogDetailBinding extends ContainerBindingBase {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.nativeAd, 1);
        VIEW_ID_MAP.put(R.id.detailCallLogLogic, 2);
    }

    public CallLogDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: index 0 holds a ConstraintLayout, and indices 1 and 2 come from
        // VIEW_ID_MAP. Slot 2 must be a CountryCodePicker or the cast in the private constructor
        // fails.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_ID_MAP));
    }

    private CallLogDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, (CountryCodePicker) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
