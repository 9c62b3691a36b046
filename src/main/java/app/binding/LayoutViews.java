/*
 * Holds an image view and two constraint layouts of an inflated layout in final fields, so callers
 * can reach them directly.
 */
package app.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutViews {
   public final ImageView imageView;
   public final ConstraintLayout firstLayout;
   public final ConstraintLayout secondLayout;

   public LayoutViews(ConstraintLayout rootView, ImageView imageView, ConstraintLayout firstLayout, ConstraintLayout secondLayout) {
      this.imageView = imageView;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
   }
}
