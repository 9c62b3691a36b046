/*
 * Abstract data-binding base that only holds references to a screen's widgets: an image, a country
 * code picker, a divider, title and subtitle texts, an input field, root and scroll containers, an
 * action button and a banner view. It has no bound variables or binding logic of its own; a
 * subclass maps the layout and passes each view in.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.alrirel.au.views.AdaptiveBannerView;

public abstract class BaseScreenBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final CountryCodePicker countryCodePicker;
    public final View divider;
    public final AppCompatImageView imageView;
    public final AppCompatEditText inputEditText;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final AppCompatTextView subtitleText;
    public final AdaptiveBannerView adBannerView;
    public final AppCompatTextView titleText;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must match
     * them by position in this signature. The 0 passed to super is the count of observed local
     * fields.
     */
    public BaseScreenBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, CountryCodePicker countryCodePicker, View divider, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatEditText inputEditText, ConstraintLayout rootLayout, ScrollView scrollView, AppCompatButton actionButton, AdaptiveBannerView adBannerView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.countryCodePicker = countryCodePicker;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputEditText = inputEditText;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.adBannerView = adBannerView;
    }
}
