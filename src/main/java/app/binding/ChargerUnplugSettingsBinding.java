/*
 * Binding for the charger-unplug settings screen, whose root is a ScrollView. The static table
 * gives each of eighteen view ids a slot. The public constructor has mapBindings fill a 19-slot
 * array, and the private constructor passes nine of those views to SettingsBaseBinding. Dirty
 * state is one flag that invalidateAll sets and executeBindings clears without touching any view,
 * because the binding has no variables or observable fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.mobile.location.tracker.R;
import com.alrirel.au.views.AdaptiveBannerView;

public final class ChargerUnplugSettingsBinding extends SettingsBaseBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.dontChargeBanner, 1);
        viewIdIndex.put(R.id.dont_disconnect_tittle, 2);
        viewIdIndex.put(R.id.charger_description, 3);
        viewIdIndex.put(R.id.start_button_charger_unplug_activity, 4);
        viewIdIndex.put(R.id.stop_button_charger_unplug_activity, 5);
        viewIdIndex.put(R.id.glMid, 6);
        viewIdIndex.put(R.id.glDivider, 7);
        viewIdIndex.put(R.id.flash_light_charger_unplug_activity, 8);
        viewIdIndex.put(R.id.flashlight_tittle, 9);
        viewIdIndex.put(R.id.flash_switch, 10);
        viewIdIndex.put(R.id.viberation_charger_unplug_activity, 11);
        viewIdIndex.put(R.id.Viberation_tittle, 12);
        viewIdIndex.put(R.id.viberation_switch, 13);
        viewIdIndex.put(R.id.setting_charger_unplug_activity, 14);
        viewIdIndex.put(R.id.volume_tittle, 15);
        viewIdIndex.put(R.id.volume_seek_bar, 16);
        viewIdIndex.put(R.id.seekbar_textview, 17);
        viewIdIndex.put(R.id.guideline2, 18);
    }

    public ChargerUnplugSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdIndex));
    }

    private ChargerUnplugSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows SettingsBaseBinding's constructor, not slot order. Slot 3
        // (charger_description) goes first, then the banner, title, flash switch, seek-bar label,
        // start and stop layouts, vibration switch and seek bar. Guidelines and labels such as
        // glMid and volume_tittle get slots but are not passed on.
        super(bindingComponent, root, (TextView) bindings[3], (AdaptiveBannerView) bindings[1], (TextView) bindings[2], (Switch) bindings[10], (TextView) bindings[17], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (Switch) bindings[13], (SeekBar) bindings[16]);
        // This value is replaced at once by invalidateAll(), which sets it to 1.
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding return this binding for the inflated
        // view.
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
            // Any nonzero value counts, including the -1 set in the constructor.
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }
}
