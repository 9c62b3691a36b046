/*
 * Declares an ad banner layout's view references as final fields. The constructor fills them once,
 * and a data-binding subclass supplies the views from its inflated layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alrirel.au.views.AdaptiveBannerView;

public abstract class AbstractAdBannerBinding extends ViewDataBinding {
    public final AdaptiveBannerView adBanner;
    public final AppCompatButton actionButton;
    public final AppCompatTextView bodyText;
    public final View dividerView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Views are assigned by parameter position (title, subtitle, divider, banner, body, then
     * button), which is not the field order. The 0 tells the data-binding base that no fields are
     * observed.
     */
    public AbstractAdBannerBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2, AdaptiveBannerView adaptiveBannerView, AppCompatTextView appCompatTextView3, AppCompatButton appCompatButton) {
        super(obj, view, 0);
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.dividerView = view2;
        this.adBanner = adaptiveBannerView;
        this.bodyText = appCompatTextView3;
        this.actionButton = appCompatButton;
    }
}
