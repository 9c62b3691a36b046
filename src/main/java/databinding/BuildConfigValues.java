package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of shimmer_banner_placeholder: the grey placeholder that fills a banner's space
 * until the ad loads. No observed fields.
 */
public abstract class BuildConfigValues extends ViewDataBinding {
    public final View bannerPlaceholder;

    public BuildConfigValues(Object bindingComponent, View root, View bannerPlaceholder) {
        super(bindingComponent, root, 0);
        this.bannerPlaceholder = bannerPlaceholder;
    }
}
