/*
 * Binds a number-lookup panel whose root ConstraintLayout holds a native ad view, a country code
 * picker, name, number, country and network text rows, flag views, screenshot and share buttons, a
 * circular image and a progress bar. The constructor maps the 20 views by index, passes twelve of
 * them to NativeAdBaseBinding's constructor, clears the root's tag and marks itself dirty. No
 * variables or observed fields are bound, so executeBindings only resets the dirty flag and
 * onFieldChange declines every change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hbb20.CountryCodePicker;
import com.live.mobile.location.tracker.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.alrirel.au.views.GenericNativeAdView;

public final class NumberLocatorBottomBinding extends NativeAdBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is dirty until invalidateAll narrows it to 1. hasPendingBindings
     * reports true for any nonzero value.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // number_bottom_native_ sits at index 1, the slot later cast to GenericNativeAdView and
        // passed to the base class.
        sViewsWithIds.put(R.id.number_bottom_native_, 1);
        sViewsWithIds.put(R.id.dividerLine_, 2);
        sViewsWithIds.put(R.id.numberLocator_bottom_, 3);
        sViewsWithIds.put(R.id.ccp_map_, 4);
        sViewsWithIds.put(R.id.nameConstraint_, 5);
        sViewsWithIds.put(R.id.nameTv_middle_, 6);
        sViewsWithIds.put(R.id.numberConstraint_, 7);
        sViewsWithIds.put(R.id.numberTv_middle_, 8);
        sViewsWithIds.put(R.id.countryConstraint_, 9);
        sViewsWithIds.put(R.id.CountryTv_middle_, 10);
        sViewsWithIds.put(R.id.flagConstraint_, 11);
        sViewsWithIds.put(R.id.CountryFlag_middle_, 12);
        sViewsWithIds.put(R.id.CountryFlagIV_middle_, 13);
        sViewsWithIds.put(R.id.networkConstraint_, 14);
        sViewsWithIds.put(R.id.networkTv_middle_, 15);
        sViewsWithIds.put(R.id.screenShotBtn_map_, 16);
        sViewsWithIds.put(R.id.ShareNameBtn_map_, 17);
        sViewsWithIds.put(R.id.circularIvMiddleNumber_, 18);
        // Indices 1 to 19 match the positions the constructor reads from the binding array. Index
        // 0 has no entry because it is the root.
        sViewsWithIds.put(R.id.progressbar_center, 19);
    }

    public NumberLocatorBottomBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is the array size: the root at 0 plus the nineteen ids above. mapBindings walks the
        // root's view tree and stores each matching view at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private NumberLocatorBottomBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // Only twelve of the nineteen mapped views reach the base class. The country code picker,
        // the row ConstraintLayouts, numberLocator_bottom_ and CountryFlag_middle_ are cast below
        // but kept only in locals.
        super(bindingComponent, root, (AppCompatImageView) os[13], (AppCompatTextView) os[10], (AppCompatButton) os[17], (CircularImageView) os[18], (View) os[2], (AppCompatTextView) os[6], (AppCompatTextView) os[15], (GenericNativeAdView) os[1], (AppCompatTextView) os[8], (ConstraintLayout) os[0], (ProgressBar) os[19], (AppCompatButton) os[16]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) os[13];
        AppCompatTextView appCompatTextView = (AppCompatTextView) os[12];
        AppCompatTextView appCompatTextView1 = (AppCompatTextView) os[10];
        AppCompatButton appCompatButton = (AppCompatButton) os[17];
        CountryCodePicker countryCodePicker = (CountryCodePicker) os[4];
        CircularImageView circularImageView = (CircularImageView) os[18];
        ConstraintLayout countryConstraint_ = (ConstraintLayout) os[9];
        View view = (View) os[2];
        ConstraintLayout flagConstraint_ = (ConstraintLayout) os[11];
        ConstraintLayout nameConstraint_ = (ConstraintLayout) os[5];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) os[6];
        ConstraintLayout networkConstraint_ = (ConstraintLayout) os[14];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) os[15];
        GenericNativeAdView genericNativeAdView = (GenericNativeAdView) os[1];
        ConstraintLayout numberConstraint_ = (ConstraintLayout) os[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) os[3];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) os[8];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) os[0];
        ProgressBar progressBar = (ProgressBar) os[19];
        AppCompatButton appCompatButton2 = (AppCompatButton) os[16];
        // The argument order must match NativeAdBaseBinding's constructor. Several arguments share
        // a type (text views, buttons), so a reorder would swap views without any cast error.
        // adUnitContainer is slot 0. Its binding tag is cleared so the tag is free for other uses.
        adUnitContainer.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a rebind, whose executeBindings resets the
        // flag to 0.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined and nothing is
        // marked dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from data, so the pass only clears the flag. hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
