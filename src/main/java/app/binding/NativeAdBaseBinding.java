/*
 * Holds the views of a native ad layout as twelve final, non-null fields that a concrete binding
 * fills once through the constructor. The base binds nothing itself. Passing 0 as the last
 * argument to ViewDataBinding reserves no local field slots, so this layout observes no observable
 * fields or LiveData.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.alrirel.au.views.GenericNativeAdView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView adIcon;

    @NonNull
    public final AppCompatTextView adHeadline;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final CircularImageView adIconNative;

    @NonNull
    public final View adNativeDivider;

    @NonNull
    public final AppCompatTextView adAdvertiser;

    @NonNull
    public final AppCompatTextView adBody;

    @NonNull
    public final GenericNativeAdView adNativeView;

    @NonNull
    public final AppCompatTextView adStore;

    @NonNull
    public final ConstraintLayout adUnitContainer;

    @NonNull
    public final ProgressBar adProgressBar;

    @NonNull
    public final AppCompatButton adCallToActionBottom;

    /**
     * Each argument is assigned to the field of the same name, so a subclass must pass the views
     * in this parameter order. Several parameters share a type, and swapping two of them compiles
     * yet wires the wrong view.
     */
    public NativeAdBaseBinding(Object bindingComponent, View root, AppCompatImageView adIcon, AppCompatTextView adHeadline, AppCompatButton adCallToAction, CircularImageView adIconNative, View adNativeDivider, AppCompatTextView adAdvertiser, AppCompatTextView adBody, GenericNativeAdView adNativeView, AppCompatTextView adStore, ConstraintLayout adUnitContainer, ProgressBar adProgressBar, AppCompatButton adCallToActionBottom) {
        super(bindingComponent, root, 0);
        this.adIcon = adIcon;
        this.adHeadline = adHeadline;
        this.adCallToAction = adCallToAction;
        this.adIconNative = adIconNative;
        this.adNativeDivider = adNativeDivider;
        this.adAdvertiser = adAdvertiser;
        this.adBody = adBody;
        this.adNativeView = adNativeView;
        this.adStore = adStore;
        this.adUnitContainer = adUnitContainer;
        this.adProgressBar = adProgressBar;
        this.adCallToActionBottom = adCallToActionBottom;
    }
}
