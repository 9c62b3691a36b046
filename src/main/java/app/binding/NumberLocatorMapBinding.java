/*
 * Concrete binding for a number locator layout. The constructor turns the root into a 24-slot
 * array through viewIdMap, hands fourteen slots to MiddleNumberBinding and casts ten more to
 * locals. It then clears the root's binding tag, tags the root with itself and marks everything
 * dirty. No expressions are bound, so executeBindings only resets pendingFlags to 0, and
 * onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;
import com.live.mobile.location.tracker.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.alrirel.au.views.GenericNativeAdView;

import androidx.databinding.DataBindingComponent;

public final class NumberLocatorMapBinding extends MiddleNumberBinding {

    /**
     * View ids map to slots 1 to 23. Slot 0 is the root ConstraintLayout, so the array size is 24,
     * one more than the largest slot.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.number_bottom_native_, 1);
        viewIdMap.put(R.id.dividerLine_, 2);
        viewIdMap.put(R.id.numberLocator_bottom_, 3);
        viewIdMap.put(R.id.circularIvMiddleNumber_, 4);
        viewIdMap.put(R.id.ccp_map_, 5);
        viewIdMap.put(R.id.nameConstraint_, 6);
        viewIdMap.put(R.id.nameTv_middle_, 7);
        viewIdMap.put(R.id.networkConstraint_localfinal, 8);
        viewIdMap.put(R.id.networkLocalFinalTV, 9);
        viewIdMap.put(R.id.countryConstraint_, 10);
        viewIdMap.put(R.id.CountryTv_middle_, 11);
        viewIdMap.put(R.id.countryCodeConstraint_, 12);
        viewIdMap.put(R.id.CountryCodeTv_middle_, 13);
        viewIdMap.put(R.id.cityConstraintLocalFinal, 14);
        viewIdMap.put(R.id.cityNameLocalFinalTV, 15);
        viewIdMap.put(R.id.cityCodeConstraint_, 16);
        viewIdMap.put(R.id.cityCodeLocalFinalTV, 17);
        viewIdMap.put(R.id.flagConstraint_, 18);
        viewIdMap.put(R.id.CountryFlag_middle_, 19);
        viewIdMap.put(R.id.CountryFlagIV_middle_, 20);
        viewIdMap.put(R.id.screenShotBtn_map_, 21);
        viewIdMap.put(R.id.ShareNameBtn_map_, 22);
        viewIdMap.put(R.id.progressbar_center, 23);
    }

    /**
     * Starts as -1, is set to 1 by invalidateAll during construction and goes back to 0 in
     * executeBindings, so hasPendingBindings is true until the first rebind runs.
     */
    public long pendingFlags = -1L;

    public NumberLocatorMapBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }

    private NumberLocatorMapBinding(final DataBindingComponent bindingComponent, final View root,
                                    final Object[] bindings) {
        // Examples of slot to field: 13 (CountryCodeTv_middle_) fills CountryCodeTvMiddle, 20
        // (CountryFlagIV_middle_) fills CountryFlagIvMiddle, 21 fills screenShotBtnMap, 22 fills
        // ShareNameBtnMap, and 0 fills parentLayout. Any change to viewIdMap must move the
        // matching index here.
        super(bindingComponent, root, (AppCompatTextView) bindings[13],
                (AppCompatImageView) bindings[20],
                (AppCompatTextView) bindings[11],
                (AppCompatButton) bindings[22],
                (CountryCodePicker) bindings[5],
                (CircularImageView) bindings[4],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[15],
                (View) bindings[2],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[9],
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[23],
                (AppCompatButton) bindings[21]
        );
        // These ten slots are cast but not kept in fields. The casts still throw
        // ClassCastException during construction if the layout changes one of these view types.
        AppCompatTextView countryFlagMiddle = (AppCompatTextView) bindings[19];
        ConstraintLayout cityCodeConstraint = (ConstraintLayout) bindings[16];
        ConstraintLayout cityConstraintLocalFinal = (ConstraintLayout) bindings[14];
        ConstraintLayout countryCodeConstraint = (ConstraintLayout) bindings[12];
        ConstraintLayout countryConstraint = (ConstraintLayout) bindings[10];
        ConstraintLayout flagConstraint = (ConstraintLayout) bindings[18];
        ConstraintLayout nameConstraint = (ConstraintLayout) bindings[6];
        ConstraintLayout networkConstraintLocalfinal = (ConstraintLayout) bindings[8];
        GenericNativeAdView numberBottomNative = (GenericNativeAdView) bindings[1];
        ConstraintLayout numberLocatorBottom = (ConstraintLayout) bindings[3];

        // parentLayout is slot 0, and its binding tag is cleared. The root is then tagged with
        // this binding under R.id.dataBinding, so the binding can be found from the view.
        this.parentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag before requestRebind makes hasPendingBindings report true until the
        // scheduled executeBindings clears it.
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

}
