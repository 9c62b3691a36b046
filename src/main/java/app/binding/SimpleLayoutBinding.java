package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.mobile.location.tracker.R;

/**
 * Binds a layout that has only its root and no bound values, so c() just clears the flags.
 */
public final class SimpleLayoutBinding extends BaseViewBinding {
   public long dirtyFlags = -1L;

   public SimpleLayoutBinding(z0.e_2 bindingComponent, View root) {
      // A count of 1 covers slot 0, the root ConstraintLayout, so no id map is needed.
      this(bindingComponent, root, z0.i_2.k(bindingComponent, root, 1, null, null));
   }

   private SimpleLayoutBinding(z0.e_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      h();
   }

   @Override
   public final void c() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean f() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void h() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      n();
   }

   @Override
   public final boolean l(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
