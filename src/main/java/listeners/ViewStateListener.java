package listeners;

import androidx.lifecycle.Observer;

import com.alrirel.au.views.AdaptiveBannerView;

/**
 * Shows or hides one banner as the ads switch changes.
 */
public final class ViewStateListener implements Observer<Boolean> {
    public final AdaptiveBannerView bannerView;

    public ViewStateListener(AdaptiveBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onChanged(Boolean adsEnabled) {
        AdaptiveBannerView.updateAdVisibility(bannerView, adsEnabled);
    }
}
