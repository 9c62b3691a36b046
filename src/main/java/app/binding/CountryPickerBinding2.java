/*
 * Concrete binding for a screen layout. Its views are found once through the id-to-slot table
 * built in the static block and handed to CountryPickerBindingBase. The layout has no binding
 * expressions and no observed fields, so the dirty-flag cycle is minimal: construction and
 * invalidateAll mark it dirty and schedule a rebind, and executeBindings only clears the flag. The
 * instance also tags its root view so it can be looked up from that view later.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.live.mobile.location.tracker.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.alrirel.au.views.AdaptiveBannerView;

public final class CountryPickerBinding2 extends CountryPickerBindingBase {
    /**
     * Maps each layout view id to its index in the array returned by mapBindings. Indices 1 to 21
     * are taken here; slot 0 is not in the table and holds the root passed as rootLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Nonzero while bindings are pending; always read and written under the instance lock.
     */
    public long mDirtyFlags;

    public CountryPickerBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Asks for 22 slots so that index 21 fits; a view missing from the layout leaves its slot
        // null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, (IncludedLayouts) null, sViewsWithIds));
    }

    private CountryPickerBinding2(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Arguments are positional and several share a type, so each slot must match the base
        // constructor's parameter order; a wrong slot of the same type compiles and binds the
        // wrong view.
        super(dataBindingComponent, view, (AppCompatTextView) mapBindings[13], (AppCompatImageView) mapBindings[16], (AppCompatTextView) mapBindings[11], (AppCompatButton) mapBindings[20], (CircularImageView) mapBindings[4], (View) mapBindings[2], (AppCompatTextView) mapBindings[7], (AppCompatTextView) mapBindings[18], (AppCompatTextView) mapBindings[9], (ConstraintLayout) mapBindings[0], (ProgressBar) mapBindings[21], (AppCompatButton) mapBindings[19]);
        this.mDirtyFlags = -1L;
        AppCompatTextView countryFlagText = (AppCompatTextView) mapBindings[15];
        CountryCodePicker countryCodePicker = (CountryCodePicker) mapBindings[5];
        ConstraintLayout countryCodeLayout = (ConstraintLayout) mapBindings[12];
        ConstraintLayout countryLayout = (ConstraintLayout) mapBindings[10];
        ConstraintLayout flagLayout = (ConstraintLayout) mapBindings[14];
        ConstraintLayout nameLayout = (ConstraintLayout) mapBindings[6];
        ConstraintLayout networkLayout = (ConstraintLayout) mapBindings[17];
        ConstraintLayout numberLayout = (ConstraintLayout) mapBindings[8];
        ConstraintLayout bottomLayout = (ConstraintLayout) mapBindings[3];
        AdaptiveBannerView bannerView = (AdaptiveBannerView) mapBindings[1];
        // Clears the tag that mapBindings read on the root, then stores this binding under
        // R.id.dataBinding so it can be recovered from the view.
        rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit; requestRebind then schedules executeBindings, which
            // resets it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int n, @Nullable Object object, int n2) {
        // No observables are registered, so a field change never needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions in the layout, a rebind only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sViewsWithIds2;
        sViewsWithIds = (sViewsWithIds2 = new SparseIntArray());
        sViewsWithIds2.put(R.id.number_topNati, 1);
        sViewsWithIds2.put(R.id.dividerLine_, 2);
        sViewsWithIds2.put(R.id.numberLocator_bottom_, 3);
        sViewsWithIds2.put(R.id.circularIvMiddleNumber_, 4);
        sViewsWithIds2.put(R.id.ccp_map_, 5);
        sViewsWithIds2.put(R.id.nameConstraint_, 6);
        sViewsWithIds2.put(R.id.nameTv_middle_, 7);
        sViewsWithIds2.put(R.id.numberConstraint_, 8);
        sViewsWithIds2.put(R.id.numberTv_middle_, 9);
        sViewsWithIds2.put(R.id.countryConstraint_, 10);
        sViewsWithIds2.put(R.id.CountryTv_middle_, 11);
        sViewsWithIds2.put(R.id.countryCodeConstraint_, 12);
        sViewsWithIds2.put(R.id.CountryCodeTv_middle_, 13);
        sViewsWithIds2.put(R.id.flagConstraint_, 14);
        sViewsWithIds2.put(R.id.CountryFlag_middle_, 15);
        sViewsWithIds2.put(R.id.CountryFlagIV_middle_, 16);
        sViewsWithIds2.put(R.id.networkConstraint_, 17);
        sViewsWithIds2.put(R.id.networkTv_middle_, 18);
        sViewsWithIds2.put(R.id.screenShotBtn_map_, 19);
        sViewsWithIds2.put(R.id.ShareNameBtn_map_, 20);
        sViewsWithIds2.put(R.id.progressbar_center, 21);
    }
}
