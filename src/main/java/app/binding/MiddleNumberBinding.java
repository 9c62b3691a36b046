/*
 * Abstract data-binding base holding fourteen typed view references. The layout shows country,
 * city, network and name text, a country code picker, a circular image, two buttons and a progress
 * bar. Subclasses look up the views and pass them in, and this class adds no methods of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.databinding.ViewDataBinding;

public abstract class MiddleNumberBinding extends ViewDataBinding {

  public final AppCompatTextView CountryCodeTvMiddle;
  public final AppCompatImageView CountryFlagIvMiddle;
  public final AppCompatTextView CountryTvMiddle;
  public final AppCompatButton ShareNameBtnMap;
  public final CountryCodePicker cpMap;
  public final CircularImageView circularIvMiddleNumber;
  public final AppCompatTextView cityCodeLocalFinalTV;
  public final AppCompatTextView cityNameLocalFinalTV;
  /**
   * Typed as a plain View, so a view of any class can fill this slot.
   */
  public final View dividerLine;
  public final AppCompatTextView nameTvMiddle;
  public final AppCompatTextView networkLocalFinalTV;
  public final ConstraintLayout parentLayout;
  public final ProgressBar progressbarCenter;
  public final AppCompatButton screenShotBtnMap;
  /**
   * Six text views share the AppCompatTextView type and two buttons share the AppCompatButton
   * type. Swapping two of them in a subclass's call compiles but binds content to the wrong view,
   * so this order must match the casts in the subclass.
   */
  public MiddleNumberBinding(Object _bindingComponent, View _root
      , AppCompatTextView CountryCodeTvMiddle
      , AppCompatImageView CountryFlagIvMiddle
      , AppCompatTextView CountryTvMiddle
      , AppCompatButton ShareNameBtnMap
      , CountryCodePicker cpMap
      , CircularImageView circularIvMiddleNumber
      , AppCompatTextView cityCodeLocalFinalTV
      , AppCompatTextView cityNameLocalFinalTV
      , View dividerLine
      , AppCompatTextView nameTvMiddle
      , AppCompatTextView networkLocalFinalTV
      , ConstraintLayout parentLayout
      , ProgressBar progressbarCenter
      , AppCompatButton screenShotBtnMap
    ) {
    // The 0 tells ViewDataBinding that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.CountryCodeTvMiddle = CountryCodeTvMiddle;
    this.CountryFlagIvMiddle = CountryFlagIvMiddle;
    this.CountryTvMiddle = CountryTvMiddle;
    this.ShareNameBtnMap = ShareNameBtnMap;
    this.cpMap = cpMap;
    this.circularIvMiddleNumber = circularIvMiddleNumber;
    this.cityCodeLocalFinalTV = cityCodeLocalFinalTV;
    this.cityNameLocalFinalTV = cityNameLocalFinalTV;
    this.dividerLine = dividerLine;
    this.nameTvMiddle = nameTvMiddle;
    this.networkLocalFinalTV = networkLocalFinalTV;
    this.parentLayout = parentLayout;
    this.progressbarCenter = progressbarCenter;
    this.screenShotBtnMap = screenShotBtnMap;
  }
}
