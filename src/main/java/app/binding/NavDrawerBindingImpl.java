/*
 * Builds the binding for a layout whose slot-0 view is a ScrollView. A static table gives each of
 * thirteen ids a slot, and mapBindings fills a 14-slot array. The private constructor passes nine
 * of those views to the base class, then tags the root with this binding and schedules a first
 * pass. No expressions are bound, so executeBindings() only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.live.mobile.location.tracker.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NavDrawerBindingImpl extends NavDrawerBinding {

    /**
     * Gives slots 1 to 13; slot 0 is not listed here and is read as the ScrollView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navBanner, 1);
        sViewsWithIds.put(R.id.admobBanner, 2);
        sViewsWithIds.put(R.id.navFlow, 3);
        sViewsWithIds.put(R.id.nav_number_Locator, 4);
        sViewsWithIds.put(R.id.nav_contact_Locator, 5);
        sViewsWithIds.put(R.id.nav_international_Locator, 6);
        sViewsWithIds.put(R.id.nav_Local_Locator, 7);
        sViewsWithIds.put(R.id.nav_shareLiveLocation_Locator, 8);
        sViewsWithIds.put(R.id.nav_compass_onmap, 9);
        sViewsWithIds.put(R.id.nav_appSettings, 10);
        sViewsWithIds.put(R.id.nav_appIntro_, 11);
        sViewsWithIds.put(R.id.nav_applanguage_, 12);
        sViewsWithIds.put(R.id.nav_privacy_, 13);
    }

    /**
     * Starts with every bit set; invalidateAll() in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public NavDrawerBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Size 14 is slot 0 plus the thirteen listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null,
                sViewsWithIds));
    }

    private NavDrawerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, navAppIntro
        // takes slot 11 (nav_appIntro_), navAppLan slot 12 and navShareLiveLocation slot 8. Slots
        // 1 to 3 and 10 are located but not passed on.
        super(bindingComponent, root,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]);
        ((ScrollView) bindings[0]).setTag(null);
        // Lets this binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The starting value of -1 also counts as pending, until the first pass clears it.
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
