/*
 * Binds an app bar layout whose title text view shows the title string. setTitle stores the value
 * and marks bit 1, invalidateAll marks bit 2, and executeBindings clears the flags and then writes
 * the title into the text view when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.live.mobile.location.tracker.R;

public final class ToolbarTitleBinding extends AppBarBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // bit 1: title, bit 2: everything
   public long dirtyFlags = -1L;
   public final AppCompatTextView titleText;

   static {
      // Only the toolbar is looked up by id. The constructor takes the app bar from slot 0 and the
      // title text from slot 1.
      sViewsWithIds.put(R.id.toolbar, 2);
   }

   public ToolbarTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 3 slots are needed: app bar, title text and toolbar.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private ToolbarTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppBarLayout) bindings[0], (Toolbar) bindings[2]);
      this.appBar.setTag(null);
      // The title text is kept here rather than in the base class, because only this layout has
      // it.
      this.titleText = (AppCompatTextView) bindings[1];
      this.titleText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.title;
      // Mask 3 covers both bits, so either setTitle (1) or invalidateAll (2) refreshes the text.
      // For example, flags 2 gives 2 & 3 = 2, which is nonzero.
      if ((flags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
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
         // Bit 2 alone is enough to force the title to be written, because the check in
         // executeBindings masks with 3.
         this.dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setTitle(String title) {
      // The title is stored before the flag is raised, so a rebind that sees the flag also reads
      // the new title.
      this.title = title;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      // Listeners of property id 5 are told first; the view itself only changes when the scheduled
      // executeBindings runs.
      notifyPropertyChanged(5);
      requestRebind();
   }
}
