/*
 * Binds a contacts screen layout that has a toolbar, a search view and a list. The constructor
 * maps views into a four-slot array, checks the toolbar and tags the root with this binding. No
 * values are bound, so the dirty flag only tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.mobile.location.tracker.R;

public final class ContactsToolbarBinding extends AbstractContactsSearchBinding {
    /**
     * Slot 0 is the root, and these ids go to slots 1 to 3, the indexes the constructor reads.
     */
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.toolbarContactMap_advanced, 1);
        sViewIdMap.put(R.id.searchView_advanced, 2);
        sViewIdMap.put(R.id.contactsRv_advanced, 3);
    }

    public ContactsToolbarBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, (IncludedLayouts) null, sViewIdMap));
    }

    /**
     * Only the root and the search view reach the superclass; the list and the toolbar are read
     * but not kept.
     */
    private ContactsToolbarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objArr[0], (SearchView) objArr[2]);
        ConstraintLayout layout = (ConstraintLayout) objArr[0];
        RecyclerView contactsList = (RecyclerView) objArr[3];
        SearchView contactsSearchView = (SearchView) objArr[2];
        // The check is skipped when slot 1 is null. Otherwise a missing title view aborts
        // construction with a NullPointerException that names the id's resource.
        if (objArr[1] != null) {
            View toolbarView = (View) objArr[1];
            // The included toolbar layout must contain its title view
            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(toolbarView, R.id.toolbarTitle) == null) {
                String resourceName = toolbarView.getResources().getResourceName(R.id.toolbarTitle);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            Toolbar toolbar = (Toolbar) toolbarView;
        }
        this.contactsLayout.setTag((Object) null);
        // Tagging the root lets the data-binding library find this binding again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running bindings only clears the flag that invalidateAll set.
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
