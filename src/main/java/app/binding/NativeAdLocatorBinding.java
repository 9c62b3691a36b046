/*
 * Binds a caller details card that has a native ad slot. The constructor maps twenty slots, hands
 * eleven of them to the caller card superclass, keeps the rest only as locals and tags the root.
 * Nothing is bound afterwards, so the dirty flag just tracks a pending rebind.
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
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.live.mobile.location.tracker.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.alrirel.au.views.GenericNativeAdView;

public final class NativeAdLocatorBinding extends AbstractCallerCardBinding {
    public static final SparseIntArray sViewIdMap;
    /**
     * Starts at -1, so a rebind is pending until the first pass. invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 0 is the root, and the nineteen ids fill slots 1 to 19.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.number_bottom_native_, 1);
        sViewIdMap.put(R.id.dividerLine_, 2);
        sViewIdMap.put(R.id.numberLocator_bottom_, 3);
        sViewIdMap.put(R.id.ccp_map_, 4);
        sViewIdMap.put(R.id.nameConstraint_, 5);
        sViewIdMap.put(R.id.nameTv_middle_, 6);
        sViewIdMap.put(R.id.numberConstraint_, 7);
        sViewIdMap.put(R.id.numberTv_middle_, 8);
        sViewIdMap.put(R.id.countryConstraint_, 9);
        sViewIdMap.put(R.id.CountryTv_middle_, 10);
        sViewIdMap.put(R.id.flagConstraint_, 11);
        sViewIdMap.put(R.id.CountryFlag_middle_, 12);
        sViewIdMap.put(R.id.CountryFlagIV_middle_, 13);
        sViewIdMap.put(R.id.networkConstraint_, 14);
        sViewIdMap.put(R.id.networkTv_middle_, 15);
        sViewIdMap.put(R.id.screenShotBtn_map_, 16);
        sViewIdMap.put(R.id.ShareNameBtn_map_, 17);
        sViewIdMap.put(R.id.circularIvMiddleNumber_, 18);
        sViewIdMap.put(R.id.progressbar_center, 19);
    }

    public NativeAdLocatorBinding(DataBindingComponent dataBindingComponent, View view) {
        // 20 slots: the root plus the nineteen mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 20, (IncludedLayouts) null, sViewIdMap));
    }

    private NativeAdLocatorBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Fields get these slots: image 13 (CountryFlagIV_middle_), title 10 (CountryTv_middle_),
        // actionButton 17 (ShareNameBtn_map_), circularImage 18, divider 2, nameText 6, numberText
        // 15 (networkTv_middle_), countryText 8 (numberTv_middle_), contentLayout 0, progressBar
        // 19 and mapButton 16 (screenShotBtn_map_). Moving an id to another slot means updating
        // this list.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[13], (AppCompatTextView) objArr[10], (AppCompatButton) objArr[17], (CircularImageView) objArr[18], (View) objArr[2], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[8], (ConstraintLayout) objArr[0], (ProgressBar) objArr[19], (AppCompatButton) objArr[16]);
        // Views mapped by the layout that this binding does not keep
        AppCompatTextView countryFlagText = (AppCompatTextView) objArr[12];
        CountryCodePicker countryCodePicker = (CountryCodePicker) objArr[4];
        ConstraintLayout countryLayout = (ConstraintLayout) objArr[9];
        ConstraintLayout flagLayout = (ConstraintLayout) objArr[11];
        ConstraintLayout nameLayout = (ConstraintLayout) objArr[5];
        ConstraintLayout networkLayout = (ConstraintLayout) objArr[14];
        GenericNativeAdView nativeAdView = (GenericNativeAdView) objArr[1];
        ConstraintLayout numberLayout = (ConstraintLayout) objArr[7];
        ConstraintLayout bottomLayout = (ConstraintLayout) objArr[3];
        // Slots are passed in the superclass parameter order, not in the map order.
        // The root's tag is only needed while mapBindings runs, so it is cleared once the views
        // are mapped.
        contentLayout.setTag((Object) null);
        // Lets the data-binding library return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a pass does, because no view takes a bound value.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock that its writers use.
     */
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

    /**
     * No fields are observed, so no change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
