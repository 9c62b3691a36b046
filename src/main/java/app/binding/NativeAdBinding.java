/*
 * Abstract data binding base that keeps three constraint layouts and a native ad view in final
 * fields. Each subclass chooses which mapped views fill these fields. It passes 0 to the base
 * constructor, so it observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrirel.au.views.GenericNativeAdView;

public abstract class NativeAdBinding extends androidx.databinding.ViewDataBinding {
   public final ConstraintLayout headerLayout;
   public final ConstraintLayout bodyLayout;
   public final ConstraintLayout footerLayout;
   public final GenericNativeAdView adView;

   public NativeAdBinding(Object bindingComponent, View root, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, GenericNativeAdView adView) {
      super(bindingComponent, root, 0);
      this.headerLayout = headerLayout;
      this.bodyLayout = bodyLayout;
      this.footerLayout = footerLayout;
      this.adView = adView;
   }
}
