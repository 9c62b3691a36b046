/*
 * Abstract data-binding base for the advanced number lookup screen. It keeps eleven views as
 * public final fields, so callers can reach them without findViewById. A subclass finds the views
 * and passes them to the constructor. The constructor gives the root view to ViewDataBinding and
 * stores each argument as it is. The binding tracks no observable fields, and the fields do not
 * change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;
import com.alrirel.au.views.AdaptiveBannerView;

public abstract class AdvancedNumberLookupBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView titleTextView;
    public final AdaptiveBannerView bannerView;
    public final CountryCodePicker countryCodePicker;
    public final AppCompatTextView cityNameView;
    public final View dividerView;
    public final AppCompatButton searchButton;
    public final AppCompatTextView countryCodeView;
    public final AppCompatTextView numberView;
    public final AppCompatEditText phoneNumberInput;
    public final ConstraintLayout placeholderView;
    public final ScrollView scrollView;

    /**
     * Fields are filled by position, so a field name need not match the view id. For example,
     * AdvancedNumberLookupBindingImpl passes slot 16 (CityCodeTV_advanced) as titleTextView, and slot
     * 19 (placeHolderETV) as placeholderView.
     */
    public AdvancedNumberLookupBinding(Object obj, View view, AppCompatTextView titleTextView, AdaptiveBannerView bannerView, CountryCodePicker countryCodePicker, AppCompatTextView cityNameView, View dividerView, AppCompatButton searchButton, AppCompatTextView countryCodeView, AppCompatTextView numberView, AppCompatEditText phoneNumberInput, ConstraintLayout placeholderView, ScrollView scrollView) {
        // The third argument is the count of observable local fields. Zero means no data-model
        // field can trigger a rebind, so this class only holds the view references below.
        super(obj, view, 0);
        this.titleTextView = titleTextView;
        this.bannerView = bannerView;
        this.countryCodePicker = countryCodePicker;
        this.cityNameView = cityNameView;
        this.dividerView = dividerView;
        this.searchButton = searchButton;
        this.countryCodeView = countryCodeView;
        this.numberView = numberView;
        this.phoneNumberInput = phoneNumberInput;
        this.placeholderView = placeholderView;
        this.scrollView = scrollView;
    }
}
