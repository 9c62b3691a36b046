package ads;

import admob.DisplayError;

import app.AdsManager;

import callbacks.FullScreenCallback;

import logging.Timber;

/**
 * Finishes the AdManager flow when a shown interstitial ends.
 */
public final class InterstitialCallback extends FullScreenCallback {

    public final AdManager adManager;

    public InterstitialCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdClicked() {
        new AppOpenAdManager(AdsManager.instance).appOpenAd = null;
    }

    @Override
    public void onAdDismissed() {
        // Called when fullscreen content is dismissed.
        String admobAdLoadStatusTag = "splash";
        Timber.tag(admobAdLoadStatusTag).d("Admob Ad Closed.");

        // The null check and reset make sure the caller is completed at most once per show.
        if (adManager.callback != null) {
            adManager.callback.onComplete();
            adManager.callback = null;
            // Starts loading the next ad after the current one closes.
            adManager.loadAd();
        }

    }

    @Override
    public void onAdFailedToShow(DisplayError adError) {
        String admobAdLoadStatusTag = "splash";
        Timber.tag(admobAdLoadStatusTag).d("admob Ad failed to show.");
        // Called when fullscreen content failed to show.
        if (adManager.callback != null) {
            adManager.callback.onComplete();
            adManager.callback = null;
        }
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
    }

    @Override
    public void onAdShown() {
        // Called when ad is shown.
        AdManager.mInterstitialAd = null;
        String admobAdLoadStatusTag = "splash";
        Timber.tag(admobAdLoadStatusTag).d("admob Ad shown successfully");
    }
}
