/*
 * Maps the inflated snatching settings screen, rooted at a ScrollView, onto the typed switch, seek
 * bar and text fields of SettingsBinding2. The public constructor has mapBindings fill 22 slots
 * from the id table. The private one casts ten of them for the superclass, stores the binding on
 * the root and calls invalidateAll(). No values are bound: executeBindings() only clears the
 * pending flag that invalidateAll() sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.mobile.location.tracker.R;

/**
 * Snatching Settings Binding
 */
@SuppressWarnings("unchecked")
public final class SnatchingSettingsBinding extends SettingsBinding2 {

    /**
     * Places 21 layout ids in slots 1 to 21; slot 0 holds the root, hence the 22 slots requested.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.snatching_tittle, 1);
        viewsWithIds.put(R.id.snatching_description, 2);
        viewsWithIds.put(R.id.startButtonSnatchingActivity, 3);
        viewsWithIds.put(R.id.stop_button_snatching_activity, 4);
        viewsWithIds.put(R.id.glMid, 5);
        viewsWithIds.put(R.id.stopHandIV, 6);
        viewsWithIds.put(R.id.glDivider, 7);
        viewsWithIds.put(R.id.flash_light_snatching_activity, 8);
        viewsWithIds.put(R.id.flashlight_tittle, 9);
        viewsWithIds.put(R.id.snatching_flash_switch, 10);
        viewsWithIds.put(R.id.viberation_snatching_activity, 11);
        viewsWithIds.put(R.id.Viberation_tittle, 12);
        viewsWithIds.put(R.id.snatching_viberation_switch, 13);
        viewsWithIds.put(R.id.guideline2, 14);
        viewsWithIds.put(R.id.setting_snatching_activity, 15);
        viewsWithIds.put(R.id.volume_tittle, 16);
        viewsWithIds.put(R.id.snatching_volume_seek_bar, 17);
        viewsWithIds.put(R.id.snatching_seekbar_textview, 18);
        viewsWithIds.put(R.id.sensitivity_tittle, 19);
        viewsWithIds.put(R.id.snatching_sensitivity_seek_bar, 20);
        viewsWithIds.put(R.id.snatching_sensitivity_seekbar_textview, 21);
        sViewsWithIds = viewsWithIds;
    }

    /**
     * All bits set until invalidateAll() runs in the constructor; after that 0x1 is the only bit used.
     */
    public long pendingFlags = -1;

    public SnatchingSettingsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private SnatchingSettingsBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                                     final View root, final Object[] bindings) {
        // Casts are by slot, so slot 10 must be a Switch, slot 20 a SeekBar and so on, or
        // construction throws ClassCastException; reordering the table changes which view each
        // superclass field receives.
        super(bindingComponent, root,
                // views
                (TextView) bindings[2], (Switch) bindings[10], (TextView) bindings[18],
                (SeekBar) bindings[20], (TextView) bindings[21], (Switch) bindings[13], (SeekBar) bindings[17],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (FrameLayout) bindings[6]);
        ((ScrollView) bindings[0]).setTag(null);

        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so any field change returns false and never schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    /**
     * Clears the flag under the same lock that invalidateAll() uses, so hasPendingBindings() turns
     * false after one pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
