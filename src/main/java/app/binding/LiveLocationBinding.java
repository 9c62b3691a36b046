/*
 * Binds a live location screen whose views are mapped once and never updated. The constructor maps
 * seventeen slots, passes eight views to the superclass in its parameter order and tags the root.
 * With no bound values, the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.live.mobile.location.tracker.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.alrirel.au.views.GenericNativeAdView;

public final class LiveLocationBinding extends AbstractLiveLocationBinding {
    public static final SparseIntArray sViewIdMap;
    /**
     * Starts at -1, so a rebind is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 0 is the root, and these sixteen ids fill slots 1 to 16, the indexes the
        // constructor reads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.number_Top_native, 1);
        sViewIdMap.put(R.id.dividerLine, 2);
        sViewIdMap.put(R.id.scrollNumberLocator_middle, 3);
        sViewIdMap.put(R.id.numberLocator_bottom, 4);
        sViewIdMap.put(R.id.ccp_map, 5);
        sViewIdMap.put(R.id.nameConstraint, 6);
        sViewIdMap.put(R.id.tittle_name1, 7);
        sViewIdMap.put(R.id.nameTv_middle, 8);
        sViewIdMap.put(R.id.numberConstraint, 9);
        sViewIdMap.put(R.id.title_phone_number, 10);
        sViewIdMap.put(R.id.numberTv_middle, 11);
        sViewIdMap.put(R.id.countryConstraint, 12);
        sViewIdMap.put(R.id.tittle_country, 13);
        sViewIdMap.put(R.id.CountryTv_middle, 14);
        sViewIdMap.put(R.id.get_live_location_button, 15);
        sViewIdMap.put(R.id.circularIvMiddleNumber, 16);
    }

    public LiveLocationBinding(DataBindingComponent dataBindingComponent, View view) {
        // 17 slots: the root plus the sixteen mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, (IncludedLayouts) null, sViewIdMap));
    }

    private LiveLocationBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass parameter order, not slot order: slot 14
        // (CountryTv_middle) comes first, then slots 16, 2, 15, 8, 1, 11 and 3.
        super(dataBindingComponent, view, (AppCompatTextView) objArr[14], (CircularImageView) objArr[16], (View) objArr[2], (AppCompatButton) objArr[15], (AppCompatTextView) objArr[8], (GenericNativeAdView) objArr[1], (AppCompatTextView) objArr[11], (ScrollView) objArr[3]);
        // Views mapped by the layout that this binding does not keep
        CountryCodePicker countryCodePicker = (CountryCodePicker) objArr[5];
        ConstraintLayout countryLayout = (ConstraintLayout) objArr[12];
        ConstraintLayout nameLayout = (ConstraintLayout) objArr[6];
        ConstraintLayout numberLayout = (ConstraintLayout) objArr[9];
        ConstraintLayout bottomLayout = (ConstraintLayout) objArr[4];
        AppCompatTextView phoneNumberTitle = (AppCompatTextView) objArr[10];
        AppCompatTextView countryTitle = (AppCompatTextView) objArr[13];
        AppCompatTextView nameTitle = (AppCompatTextView) objArr[7];
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Tagging the root lets the data-binding library return this binding for the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag.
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
            // Any nonzero value marks a rebind as pending, and 1 is the only bit this binding
            // uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so this never requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
