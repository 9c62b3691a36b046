/*
 * The constructor maps a single slot, clears the root's tag, registers the binding on the root and
 * invalidates it, which leaves one rebind pending until executeBindings resets the flag.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.mobile.location.tracker.R;

/**
 * Binds a layout that has only its root and no bound values, so executeBindings() just clears the flags.
 */
public final class SimpleLayoutBinding extends BaseViewBinding {
   public long dirtyFlags = -1L;

   public SimpleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // There is one slot, for the root only, and no id table (null), so no other view is looked
      // up.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
   }

   private SimpleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      ((ConstraintLayout) bindings[0]).setTag(null);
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
         // After construction this is true until the first executeBindings sets the flag back to
         // 0.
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
