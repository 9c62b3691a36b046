/*
 * Abstract data-binding base for a screen with four Lottie animation views and four
 * ConstraintLayouts. A subclass supplies the views through the constructor and implements
 * setHandler, and mHandler is a public field that holds a FindMyPhoneHandler.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrero.alrirel.find_my_phone.FindMyPhone;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class FindMyPhoneBinding extends ViewDataBinding {
  public final LottieAnimationView animation;
  public final ConstraintLayout bottomLayout;
  public final ConstraintLayout bottomNextLayout;
  public final ConstraintLayout contentLayout;
  public final LottieAnimationView pulseAnimation;
  public final ConstraintLayout rootLayout;
  public final LottieAnimationView searchAnimation;
  public final LottieAnimationView extraAnimation;
  public FindMyPhone.FindMyPhoneHandler mHandler;
  /**
   * Argument order differs from field order, and four parameters share each of the two types. A
   * caller that swaps two same-typed views still compiles but binds the wrong view. The 0 passed
   * up means no observable fields are tracked.
   */
  public FindMyPhoneBinding(Object _bindingComponent, View _root
      , ConstraintLayout bottomLayout
      , LottieAnimationView animation
      , ConstraintLayout contentLayout
      , ConstraintLayout bottomNextLayout
      , LottieAnimationView searchAnimation
      , LottieAnimationView pulseAnimation
      , LottieAnimationView extraAnimation
      , ConstraintLayout rootLayout
    ) {
    super(_bindingComponent, _root, 0);
    this.bottomLayout = bottomLayout;
    this.animation = animation;
    this.contentLayout = contentLayout;
    this.bottomNextLayout = bottomNextLayout;
    this.searchAnimation = searchAnimation;
    this.pulseAnimation = pulseAnimation;
    this.extraAnimation = extraAnimation;
    this.rootLayout = rootLayout;
  }

  public abstract void setHandler(FindMyPhone.FindMyPhoneHandler Handler);
}
