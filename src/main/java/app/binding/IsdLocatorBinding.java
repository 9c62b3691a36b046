/*
 * Maps a 20-slot array of views from the layout and hands ten of them, picked by slot number, to
 * BaseScreenBinding. The views not passed are mapped but not stored. The constructor registers the
 * binding on the root and invalidates it, which queues one rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;
import com.live.mobile.location.tracker.R;
import com.alrirel.au.views.AdaptiveBannerView;

/**
 * Binds the international number lookup layout. It has no bound values, so it only passes fixed
 * views to BaseScreenBinding and executeBindings() just clears the flags.
 */
public final class IsdLocatorBinding extends BaseScreenBinding {
   /**
    * Maps each view id to its slot in the bindings array; slot 0 is the root ConstraintLayout, so
    * the ids start at 1.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with all bits set; invalidateAll in the constructor replaces this with 1.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.topISDBanner, 1);
      sViewsWithIds.put(R.id.dividerLine_1, 2);
      sViewsWithIds.put(R.id.scrollinternationalISD_Middle, 3);
      sViewsWithIds.put(R.id.numberLocator_bottom_1, 4);
      sViewsWithIds.put(R.id.nameConstraint_1, 5);
      sViewsWithIds.put(R.id.text11, 6);
      sViewsWithIds.put(R.id.nameTv_middle_1, 7);
      sViewsWithIds.put(R.id.numberConstraint_1, 8);
      sViewsWithIds.put(R.id.text12, 9);
      sViewsWithIds.put(R.id.numberTv_middle_1, 10);
      sViewsWithIds.put(R.id.countryConstraint_1, 11);
      sViewsWithIds.put(R.id.text13, 12);
      sViewsWithIds.put(R.id.CountryFlag_middle_1, 13);
      sViewsWithIds.put(R.id.phoneNumberConstraint_1, 14);
      sViewsWithIds.put(R.id.text14, 15);
      sViewsWithIds.put(R.id.placeHolderETV, 16);
      sViewsWithIds.put(R.id.phoneNumberETV_middle_1, 17);
      sViewsWithIds.put(R.id.ccpInternationalETV, 18);
      sViewsWithIds.put(R.id.searchBtn_map_1, 19);
   }

   public IsdLocatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 20 slots are needed: the root plus the 19 ids in the table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
   }

   private IsdLocatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // By the id table, the arguments are CountryFlag_middle_1 (13), ccpInternationalETV (18),
      // dividerLine_1 (2), nameTv_middle_1 (7), numberTv_middle_1 (10), phoneNumberETV_middle_1
      // (17), placeHolderETV (16), scrollinternationalISD_Middle (3), searchBtn_map_1 (19) and
      // topISDBanner (1). Each cast must match that view's type in the layout, or construction
      // fails with a ClassCastException.
      super(bindingComponent, root, (AppCompatImageView) bindings[13], (CountryCodePicker) bindings[18], (View) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatEditText) bindings[17], (ConstraintLayout) bindings[16], (ScrollView) bindings[3], (AppCompatButton) bindings[19], (AdaptiveBannerView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Storing the binding under R.id.dataBinding lets the library find it again from the root
      // view.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Resetting the flag to 0 is all a rebind does; it makes hasPendingBindings false again.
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
      // No fields are observed, since the base was given 0, so nothing ever counts as changed.
      return false;
   }
}
