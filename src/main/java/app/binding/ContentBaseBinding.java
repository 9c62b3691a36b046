package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrirel.au.views.AdaptiveBannerView;

public abstract class ContentBaseBinding extends androidx.databinding.ViewDataBinding {
   public final AdaptiveBannerView bannerView;
   public final AppCompatButton actionButton;
   public final View bottomDivider;
   public final AppCompatTextView bodyText;
   public final AppCompatTextView footerText;
   public final ScrollView scrollContainer;
   public final AppCompatTextView subtitleText;
   public final View topDivider;
   public final AppCompatTextView titleText;

   /**
    * Several parameters share the type AppCompatTextView or View, so a wrong order still compiles
    * and wires the wrong views. titleText is second and subtitleText third.
    */
   public ContentBaseBinding(Object bindingComponent, View root, AdaptiveBannerView bannerView, AppCompatTextView titleText, AppCompatTextView subtitleText, View topDivider, View bottomDivider, AppCompatTextView bodyText, ScrollView scrollContainer, AppCompatTextView footerText, AppCompatButton actionButton) {
      super(bindingComponent, root, 0);
      this.bannerView = bannerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
      this.bodyText = bodyText;
      this.scrollContainer = scrollContainer;
      this.footerText = footerText;
      this.actionButton = actionButton;
   }
}
