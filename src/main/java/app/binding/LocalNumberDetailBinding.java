/*
 * Binding for the local number detail layout. A table assigns fourteen view ids to slots 1 to 14,
 * and the public constructor has mapBindings fill a 15-slot array. The private constructor passes
 * nine chosen views to ContentBaseBinding. No variables are bound, so executeBindings only resets
 * the flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.mobile.location.tracker.R;
import com.alrirel.au.views.AdaptiveBannerView;

public final class LocalNumberDetailBinding extends ContentBaseBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.bottomBannerMapLocal, 1);
        viewIdIndex.put(R.id.dividerLine_1, 2);
        viewIdIndex.put(R.id.localScrollStdDetail_id, 3);
        viewIdIndex.put(R.id.internationalConstraintL, 4);
        viewIdIndex.put(R.id.countryNameConstraint, 5);
        viewIdIndex.put(R.id.countryNameMiddleTV, 6);
        viewIdIndex.put(R.id.cityNameConstraint, 7);
        viewIdIndex.put(R.id.cityNameLocalDetailTV, 8);
        viewIdIndex.put(R.id.numberETVConstraintInternational, 9);
        viewIdIndex.put(R.id.placeHolderETV, 10);
        viewIdIndex.put(R.id.phoneNumberLocalDetail, 11);
        viewIdIndex.put(R.id.localDialCode, 12);
        viewIdIndex.put(R.id.dividerLineEnd, 13);
        viewIdIndex.put(R.id.searchBtn_map_1, 14);
    }

    public LocalNumberDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdIndex));
    }

    private LocalNumberDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ContentBaseBinding's parameters: banner (1), city name (8), country name
        // (6), two dividers (2, 13), dial code (12), scroll view (3), phone number (11) and search
        // button (14). The containers, and placeHolderETV in slot 10, are located but not passed
        // on.
        super(bindingComponent, root, (AdaptiveBannerView) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (View) bindings[2], (View) bindings[13], (AppCompatTextView) bindings[12], (ScrollView) bindings[3], (AppCompatTextView) bindings[11], (AppCompatButton) bindings[14]);
        // This value is overwritten by invalidateAll(), which sets it to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged so DataBindingUtil.getBinding finds this instance.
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
            // Returns true from construction until executeBindings resets the flag to 0.
            if (this.dirtyFlags != 0) return true;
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
        // requestRebind runs after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because no observable field is registered.
        return false;
    }
}
