/*
 * Collects the inflated views into an 18-slot array and passes four of them to NativeAdBinding.
 * The other mapped views are not kept in fields. Construction ends with invalidateAll, which
 * queues one rebind; executeBindings then clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.mobile.location.tracker.R;
import com.alrirel.au.views.GenericNativeAdView;

/**
 * Binds a layout with three compass sections and a native ad. It has no bound values, so executeBindings() only
 * clears the flags.
 */
public final class CompassBinding extends NativeAdBinding {
   /**
    * Maps each view id to its slot in the bindings array; slot 0 is the root, so the numbering
    * starts at 1.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, but invalidateAll in the constructor overwrites it with 1 before
    * the binding can be used.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.nativeCompass, 1);
      sViewsWithIds.put(R.id.mainFlow, 2);
      sViewsWithIds.put(R.id.compassSimple_id, 3);
      sViewsWithIds.put(R.id.iv3, 4);
      sViewsWithIds.put(R.id.compassMap_id, 5);
      sViewsWithIds.put(R.id.iv4, 6);
      sViewsWithIds.put(R.id.compassDigital_id, 7);
      sViewsWithIds.put(R.id.iv3_compass, 8);
      sViewsWithIds.put(R.id.chargerUnplugIV, 9);
      sViewsWithIds.put(R.id.chargerUnplugTV, 10);
      sViewsWithIds.put(R.id.chargerUnplugDesc, 11);
      sViewsWithIds.put(R.id.antiSnatchIV, 12);
      sViewsWithIds.put(R.id.antiSnatchTV, 13);
      sViewsWithIds.put(R.id.antiSnatchDesc, 14);
      sViewsWithIds.put(R.id.dontTouchPhoneIV, 15);
      sViewsWithIds.put(R.id.dontTouchPhoneTV, 16);
      sViewsWithIds.put(R.id.dontTouchPhoneDesc, 17);
   }

   public CompassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 18 slots are needed: the root plus the 17 ids in the table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
   }

   private CompassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // By the id table, headerLayout gets compassDigital_id (slot 7), bodyLayout gets
      // compassMap_id (slot 5), footerLayout gets compassSimple_id (slot 3) and adView gets
      // nativeCompass (slot 1). Renumbering the table changes which view each field receives.
      super(bindingComponent, root, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[3], (GenericNativeAdView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until the
      // first executeBindings runs.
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
      // The base was given 0 observed fields, so there is never a field change to handle.
      return false;
   }
}
