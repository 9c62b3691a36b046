/*
 * Gives a concrete data binding of the contact-on-map result layout typed, final handles to its
 * views. The subclass passes the mapped views to the constructor, which hands the root to
 * ViewDataBinding and stores each view unchanged.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alrirel.au.views.GenericNativeAdView;
import com.hbb20.CountryCodePicker;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base for the contact-on-map result screen: country, name and number texts, the country picker,
 * the contact image, the live-location button and the native ad slot. No observed fields.
 */
public abstract class LocationBinding extends ViewDataBinding {
    public final AppCompatTextView countryText;
    public final CountryCodePicker countryCodePicker;
    public final CircularImageView circularImage;
    public final View dividerLine;
    public final AppCompatButton liveLocationButton;
    public final AppCompatTextView nameText;
    public final GenericNativeAdView nativeAdView;
    public final AppCompatTextView numberText;

    /**
     * Three parameters are AppCompatTextView, so swapping the country, name or number text
     * compiles and shows only as the wrong label. dividerLine, typed View, would accept any of the
     * views.
     */
    public LocationBinding(Object bindingComponent, View root, AppCompatTextView countryText,
                           CountryCodePicker countryCodePicker, CircularImageView circularImage, View dividerLine,
                           AppCompatButton liveLocationButton, AppCompatTextView nameText,
                           GenericNativeAdView nativeAdView, AppCompatTextView numberText) {
        // Zero observed fields, so no field listener is kept.
        super(bindingComponent, root, 0);
        this.countryText = countryText;
        this.countryCodePicker = countryCodePicker;
        this.circularImage = circularImage;
        this.dividerLine = dividerLine;
        this.liveLocationButton = liveLocationButton;
        this.nameText = nameText;
        this.nativeAdView = nativeAdView;
        this.numberText = numberText;
    }
}
