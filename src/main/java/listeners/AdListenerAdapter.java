/*
 * Replaces the banner's placeholder with the loaded ad, or hides the whole banner when loading
 * fails.
 */
package listeners;

import android.view.View;

import com.alrirel.au.views.AdaptiveBannerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import logging.Timber;

/**
 * Follows one banner load: a loaded ad takes the placeholder's place; a failed load hides the
 * banner.
 */
public final class AdListenerAdapter extends AdListener {
    public final AdaptiveBannerView bannerView;

    public AdListenerAdapter(AdaptiveBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onAdLoaded() {
        // Without an ad view there is nothing to show, so the placeholder stays.
        if (bannerView.adView == null) {
            return;
        }
        bannerView.removeAllViews();
        // The placeholder binding is dropped because its view was just removed.
        bannerView.binding = null;
        bannerView.addView(bannerView.adView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Timber.tag("banner").debug("Banner failed to load: %s", loadAdError.getMessage());
        bannerView.setVisibility(View.GONE);
    }
}
