/*
 * Gives a concrete data binding of the number-locator-on-map layout typed, final handles to its
 * views. The constructor hands the root to ViewDataBinding with zero observed fields and stores
 * each view as passed.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alrirel.au.views.GenericNativeAdView;
import com.hbb20.CountryCodePicker;

/**
 * Base for the number-locator-on-map screen: country picker, number input, search button, the
 * native ad slot and the root layout that messages are shown on. No observed fields.
 */
public abstract class MapBinding extends ViewDataBinding {
    public final CountryCodePicker mCountryPicker;
    public final AppCompatButton mSearchButton;
    public final ConstraintLayout rootLayout;
    public final GenericNativeAdView mMapView;
    public final View numberBottomNative;
    public final AppCompatEditText mPhoneEditText;
    public final View topLineView;

    /**
     * numberBottomNative and topLineView are both plain View, so a swap between them, or passing
     * any view there, compiles unnoticed. The other five parameters each have a distinct type.
     */
    public MapBinding(Object bindingComponent, View root, CountryCodePicker mCountryPicker,
                      AppCompatButton mSearchButton, ConstraintLayout rootLayout, GenericNativeAdView mMapView,
                      View numberBottomNative, AppCompatEditText mPhoneEditText, View topLineView) {
        super(bindingComponent, root, 0);
        this.mCountryPicker = mCountryPicker;
        this.mSearchButton = mSearchButton;
        this.rootLayout = rootLayout;
        this.mMapView = mMapView;
        this.numberBottomNative = numberBottomNative;
        this.mPhoneEditText = mPhoneEditText;
        this.topLineView = topLineView;
    }
}
