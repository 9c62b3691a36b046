/*
 * Abstract data binding base for a settings screen: a banner, three texts, two toggles, two
 * layouts and a seek bar, all in final fields. It passes 0 to the base constructor, so it observes
 * no fields and holds only view references.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrirel.au.views.AdaptiveBannerView;

public abstract class SettingsBaseBinding extends androidx.databinding.ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public final AdaptiveBannerView bannerView;
   public final TextView descriptionText;
   public final Switch firstToggle;
   public final ConstraintLayout firstLayout;
   public final TextView subtitleText;
   public final ConstraintLayout secondLayout;
   public final Switch secondToggle;
   public final TextView titleText;
   public final SeekBar volumeBar;

   /**
    * The parameter order differs from the field order, with title first and banner second. The
    * three TextView parameters share a type, so swapping two of them still compiles but binds the
    * wrong view.
    */
   public SettingsBaseBinding(Object bindingComponent, View root, TextView titleText, AdaptiveBannerView bannerView, TextView subtitleText, Switch firstToggle, TextView descriptionText, ConstraintLayout firstLayout, ConstraintLayout secondLayout, Switch secondToggle, SeekBar volumeBar) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.bannerView = bannerView;
      this.subtitleText = subtitleText;
      this.firstToggle = firstToggle;
      this.descriptionText = descriptionText;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.secondToggle = secondToggle;
      this.volumeBar = volumeBar;
   }
}
