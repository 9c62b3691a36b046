/*
 * Same binding as the call-log detail one, except that slot 2 is looked up by the
 * detailCallLogLogic_ccp id. No variables are bound; the constructor tags the root with this
 * binding. invalidateAll sets the one dirty bit that hasPendingBindings reports until
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.mobile.location.tracker.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class CallLogDetailCcpBinding extends ContainerBindingBase {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.nativeAd, 1);
        VIEW_ID_MAP.put(R.id.detailCallLogLogic_ccp, 2);
    }

    public CallLogDetailCcpBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_ID_MAP));
    }

    private CallLogDetailCcpBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (CountryCodePicker) bindings[2]);
        // invalidateAll overwrites the -1L start value at once, leaving only bit 0x1 set, so
        // hasPendingBindings returns true until the first executeBindings runs.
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
        // No observable fields are registered, so a field change never calls for a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
