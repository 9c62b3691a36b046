/*
 * Binds three text views to three string values. Each setter stores its value, sets its own dirty
 * bit, reports its property id and requests a rebind. executeBindings takes the flags and clears
 * them, then updates only the views whose bit, or the "everything" bit, was set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.mobile.location.tracker.R;

public final class UnitTextBinding extends BaseDetailBinding {
   // bit 1: primary text, bit 2: secondary text, bit 4: tertiary text, bit 8: everything
   public long dirtyFlags = -1L;

   public UnitTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 4 slots are needed: the root and three text views. With no id table, only the root and the
      // three views are mapped.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
   }

   private UnitTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.valueView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Sets only bit 8, which every mask in executeBindings includes, so the first pass fills all
      // three views.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String primary = this.primaryText;
      String secondary = this.mSecondaryText;
      String tertiary = this.mTertiaryText;
      // Each mask pairs one value's bit with the "everything" bit: 9 = 1|8, 10 = 2|8 and 12 = 4|8.
      // For example, after only setSecondaryText the flags are 2; 2 & 10 is nonzero while 2 & 9
      // and 2 & 12 are 0, so only the subtitle view is refreshed.
      long primaryChanged = flags & 9L;
      long secondaryChanged = flags & 10L;
      String unitText = null;
      // The unit string is built from the R.string.unit resource only when the subtitle is about
      // to be written.
      if (secondaryChanged != 0L) {
         unitText = this.subtitleView.getResources().getString(R.string.unit, secondary);
      }

      long tertiaryChanged = flags & 12L;
      // The flags were cleared before these writes, so a setter that runs meanwhile sets a fresh
      // bit and schedules another pass instead of being lost.
      if (primaryChanged != 0L) {
         TextViewBindingAdapter.setText(this.titleView, primary);
      }

      if (secondaryChanged != 0L) {
         TextViewBindingAdapter.setText(this.subtitleView, unitText);
      }

      if (tertiaryChanged != 0L) {
         TextViewBindingAdapter.setText(this.valueView, tertiary);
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
         this.dirtyFlags = 8L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setPrimaryText(String primaryText) {
      this.primaryText = primaryText;
      synchronized (this) {
         // Setting the bit under the lock keeps it from racing with executeBindings, which reads
         // and clears the flags in one synchronized step.
         this.dirtyFlags |= 1L;
      }
      // Each setter reports a different property id (5, 7 and 8), so listeners can tell which
      // value changed.
      notifyPropertyChanged(5);
      requestRebind();
   }

   @Override
   public final void setSecondaryText(String secondaryText) {
      this.mSecondaryText = secondaryText;
      synchronized (this) {
         // Bit 2 ends up in mask 10 in executeBindings, which updates only the subtitle view.
         this.dirtyFlags |= 2L;
      }
      notifyPropertyChanged(7);
      requestRebind();
   }

   @Override
   public final void setTertiaryText(String tertiaryText) {
      this.mTertiaryText = tertiaryText;
      synchronized (this) {
         // Bit 4 ends up in mask 12 in executeBindings, which updates only the value view.
         this.dirtyFlags |= 4L;
      }
      notifyPropertyChanged(8);
      requestRebind();
   }
}
