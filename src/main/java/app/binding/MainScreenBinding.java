/*
 * Data binding for the main screen. It maps eighteen views, passes seven ConstraintLayouts to its
 * base class and checks the included toolbar before finishing setup. It binds no variables:
 * invalidateAll sets one dirty bit and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.viewbinding.ViewBindings;

import com.live.mobile.location.tracker.R;

public final class MainScreenBinding extends BaseMainScreenBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(R.id.nativeRouteFinder, 2);
        VIEW_ID_MAP.put(R.id.master_lyy, 3);
        VIEW_ID_MAP.put(R.id.constraintLayout, 4);
        VIEW_ID_MAP.put(R.id.mainFlow, 5);
        VIEW_ID_MAP.put(R.id.myLocation_id, 6);
        VIEW_ID_MAP.put(R.id.iv3, 7);
        VIEW_ID_MAP.put(R.id.findAddress_id, 8);
        VIEW_ID_MAP.put(R.id.iv4, 9);
        VIEW_ID_MAP.put(R.id.routeFinder_internal_id, 10);
        VIEW_ID_MAP.put(R.id.iv5, 11);
        VIEW_ID_MAP.put(R.id.nearByPlaces_id, 12);
        VIEW_ID_MAP.put(R.id.iv6, 13);
        VIEW_ID_MAP.put(R.id.satellite_map_id, 14);
        VIEW_ID_MAP.put(R.id.iv7, 15);
        VIEW_ID_MAP.put(R.id.liveTraffic_id, 16);
        VIEW_ID_MAP.put(R.id.iv8, 17);
    }

    public MainScreenBinding(DataBindingComponent bindingComponent, View view) {
        // Index 0 holds a ConstraintLayout, and indices 1 to 17 come from VIEW_ID_MAP; slot 1 is
        // the toolbar checked below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, VIEW_ID_MAP));
    }

    private MainScreenBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments go by position, not by slot number: slots 8, 16, 3, 6, 12, 10 and 14 in that
        // order. A change to the base constructor's parameter order needs matching changes here.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[14]
        );
        // the included toolbar must contain its ad image and its title
        checkToolbar:
        {
            // When slot 1 was not found, the check is skipped entirely and setup continues.
            if (bindings[1] != null) {
                View toolbarView = (View) bindings[1];
                // missingId starts as the image id and switches to the title id only when the
                // image exists but the title does not. For example, image found and title absent
                // makes the message name toolbarTitle.
                int missingId = R.id.toolbarAdImage;
                if ((AppCompatImageView) ViewBindings.findChildViewById(toolbarView, R.id.toolbarAdImage) != null) {
                    if ((AppCompatTextView) ViewBindings.findChildViewById(toolbarView, R.id.toolbarTitle) != null) {
                        Toolbar toolbar = (Toolbar) toolbarView;
                        // Both children exist, so control leaves the labelled block and never
                        // reaches the throw.
                        break checkToolbar;
                    }
                    missingId = R.id.toolbarTitle;
                }
                // getResourceName returns the full package:type/entry name, so the exception
                // message identifies the missing view exactly.
                String resourceName = toolbarView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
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
