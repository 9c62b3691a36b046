/*
 * Binds a layout with a ScrollView root that has no bound values. The public constructor maps the
 * views; the private one clears the root's tag, registers the binding on the root and invalidates
 * it. executeBindings only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.live.mobile.location.tracker.R;

public final class CityPickerBinding extends BaseViewBinding {
   /**
    * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
    * the ids start at 1.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.spinnerLy, 1);
      sViewsWithIds.put(R.id.ccp_local, 2);
      sViewsWithIds.put(R.id.spinnerLyCity, 3);
      sViewsWithIds.put(R.id.autoCompleteTv, 4);
      sViewsWithIds.put(R.id.dummyTextView, 5);
      sViewsWithIds.put(R.id.infoLy, 6);
      sViewsWithIds.put(R.id.countryName__, 7);
      sViewsWithIds.put(R.id.cityNameTv, 8);
      sViewsWithIds.put(R.id.CountryCode__, 9);
      sViewsWithIds.put(R.id.cityDialTv, 10);
   }

   public CityPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 11 slots are needed: the root plus the ten ids in the table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
   }

   private CityPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      ((ScrollView) bindings[0]).setTag(null);
      // Storing the binding under R.id.dataBinding lets the data binding library look it up again
      // from the root view.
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
      return false;
   }
}
