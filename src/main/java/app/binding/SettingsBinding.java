/*
 * Maps an 18-slot array from the layout and passes eight views, chosen by slot number, to
 * DontTouchBaseBinding. The remaining mapped views, such as the titles and guidelines, are not
 * kept. The constructor registers the binding on the root and calls invalidateAll to queue the
 * single rebind.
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

/**
 * Binds the layout with the flash and vibration switches and the volume seek bar. It has no bound
 * values, so executeBindings() just clears the flags.
 */
public final class SettingsBinding extends DontTouchBaseBinding {
   /**
    * Maps each view id to its slot in the bindings array; slot 0 is the root ScrollView, so the
    * ids start at 1.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with all bits set; invalidateAll in the constructor replaces this with 1.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.bannerDontdstrb, 1);
      sViewsWithIds.put(R.id.dont_touch_my_phone_tittle, 2);
      sViewsWithIds.put(R.id.dont_touch_my_phone_description, 3);
      sViewsWithIds.put(R.id.dont_touch_on, 4);
      sViewsWithIds.put(R.id.dont_touch_off, 5);
      sViewsWithIds.put(R.id.guideline1, 6);
      sViewsWithIds.put(R.id.flash_light_dont_touch_my_phone_activity, 7);
      sViewsWithIds.put(R.id.flashlight_tittle, 8);
      sViewsWithIds.put(R.id.flash_switch, 9);
      sViewsWithIds.put(R.id.viberation_dont_touch_my_phone_activity, 10);
      sViewsWithIds.put(R.id.Viberation_tittle, 11);
      sViewsWithIds.put(R.id.viberation_switch, 12);
      sViewsWithIds.put(R.id.setting_dont_touch_my_phone_activity, 13);
      sViewsWithIds.put(R.id.volume_tittle, 14);
      sViewsWithIds.put(R.id.volume_seek_bar, 15);
      sViewsWithIds.put(R.id.seekbar_textview, 16);
      sViewsWithIds.put(R.id.guideline2, 17);
   }

   public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 18 slots are needed: the root plus the 17 ids in the table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
   }

   private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // By the id table, the arguments are bannerDontdstrb (1), dont_touch_my_phone_description
      // (3), dont_touch_off (5), dont_touch_on (4), flash_switch (9), seekbar_textview (16),
      // viberation_switch (12) and volume_seek_bar (15). Note that slot 5 is passed before slot 4.
      super(bindingComponent, root, (AdaptiveBannerView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[4], (Switch) bindings[9], (TextView) bindings[16], (Switch) bindings[12], (SeekBar) bindings[15]);
      ((ScrollView) bindings[0]).setTag(null);
      // Storing the binding under R.id.dataBinding lets the library find it again from the root
      // view.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The base was given no observed fields, so this always returns false.
      return false;
   }
}
