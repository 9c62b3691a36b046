/*
 * Gives a concrete data binding of the number-locator result layout typed, final handles to its
 * views. A subclass maps the views and passes them to the constructor, which hands the root to
 * ViewDataBinding and stores each reference as given.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alrirel.au.views.GenericNativeAdView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base for the number-locator result screen: contact name, number and country texts, the avatar,
 * the live-location button, the native ad slot and the scroll view. No observed fields.
 */
public abstract class AbstractLiveLocationBinding extends ViewDataBinding {
    public final AppCompatTextView mCountryText;
    public final CircularImageView mAvatarImage;
    public final View dividerLine;
    public final AppCompatButton mMapButton;
    public final AppCompatTextView mContactNameText;
    public final GenericNativeAdView mMapContainer;
    public final AppCompatTextView mPhoneText;
    public final ScrollView mScrollView;

    /**
     * The parameters follow the order in which a subclass passes its mapped views. Three are
     * AppCompatTextView, so swapping name, number or country still compiles and only shows up as
     * the wrong text.
     */
    public AbstractLiveLocationBinding(Object bindingComponent, View root, AppCompatTextView mCountryText,
                                       CircularImageView mAvatarImage, View dividerLine, AppCompatButton mMapButton,
                                       AppCompatTextView mContactNameText, GenericNativeAdView mMapContainer,
                                       AppCompatTextView mPhoneText, ScrollView mScrollView) {
        // Zero sizes the observed-field table, so this binding keeps no field listeners.
        super(bindingComponent, root, 0);
        this.mCountryText = mCountryText;
        this.mAvatarImage = mAvatarImage;
        this.dividerLine = dividerLine;
        this.mMapButton = mMapButton;
        this.mContactNameText = mContactNameText;
        this.mMapContainer = mMapContainer;
        this.mPhoneText = mPhoneText;
        this.mScrollView = mScrollView;
    }
}
