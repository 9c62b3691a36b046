/*
 * Concrete binding for the advanced number lookup layout. A static table maps each view id to a
 * slot. The public constructor asks ViewDataBinding.mapBindings to fill a 23-slot array from the
 * inflated root, and the private constructor casts chosen slots into the parent's fields. The
 * binding has no variables, so its dirty state is one flag: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it and updates no view, and hasPendingBindings reports whether it
 * is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;
import com.live.mobile.location.tracker.R;
import com.alrirel.au.views.AdaptiveBannerView;

public final class AdvancedNumberLookupBindingImpl extends AdvancedNumberLookupBinding {

    /**
     * Id-to-slot table shared by all instances. It fills slots 1 to 22; slot 0 is not listed and
     * holds the layout root.
     */
    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.bannerTopAdvancedStd, 1);
        viewIdIndex.put(R.id.dividerLine_1, 2);
        viewIdIndex.put(R.id.scrollLocalStdAdvanced, 3);
        viewIdIndex.put(R.id.numberLocator_bottom_1, 4);
        viewIdIndex.put(R.id.nameConstraint_1, 5);
        viewIdIndex.put(R.id.text1, 6);
        viewIdIndex.put(R.id.nameTv_middle_1, 7);
        viewIdIndex.put(R.id.numberConstraint_1, 8);
        viewIdIndex.put(R.id.text2, 9);
        viewIdIndex.put(R.id.numberTv_middle_1, 10);
        viewIdIndex.put(R.id.cityNameConstraint_, 11);
        viewIdIndex.put(R.id.text3, 12);
        viewIdIndex.put(R.id.cityName_tv_advanced, 13);
        viewIdIndex.put(R.id.cityCodeConstraint_, 14);
        viewIdIndex.put(R.id.text4, 15);
        viewIdIndex.put(R.id.CityCodeTV_advanced, 16);
        viewIdIndex.put(R.id.phoneNumberConstraint_1, 17);
        viewIdIndex.put(R.id.text5, 18);
        viewIdIndex.put(R.id.placeHolderETV, 19);
        viewIdIndex.put(R.id.phoneNumberETV_middle_1, 20);
        viewIdIndex.put(R.id.ccpInternationalETV, 21);
        viewIdIndex.put(R.id.findLocation_stdAdvanced, 22);
    }

    /**
     * The size 23 covers slots 0 to 22. A slot numbered above 22 in viewIdIndex would need a
     * larger count here.
     */
    public AdvancedNumberLookupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdIndex));
    }

    private AdvancedNumberLookupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or inflation throws
        // ClassCastException. Slot 7 (nameTv_middle_1) becomes countryCodeView and slot 10
        // (numberTv_middle_1) becomes numberView. Slots such as 4 to 6 are located but not kept.
        super(bindingComponent, root, (AppCompatTextView) bindings[16], (AdaptiveBannerView) bindings[1], (CountryCodePicker) bindings[21], (AppCompatTextView) bindings[13], (View) bindings[2], (AppCompatButton) bindings[22], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatEditText) bindings[20], (ConstraintLayout) bindings[19], (ScrollView) bindings[3]);
        // This value is overwritten by invalidateAll(), which sets it to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing slot 0's tag above and tagging the root with this binding lets
        // DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the -1 from the constructor, so a new binding is
            // pending until executeBindings first runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks the single bit dirty under the lock before calling requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
