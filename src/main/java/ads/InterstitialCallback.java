/*
 * Handles the interstitial's full-screen events for AdManager: it runs the listener that showAd
 * left in place, then reloads.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Timber;

public final class InterstitialCallback extends FullScreenContentCallback {

    public final AdManager adManager;

    public InterstitialCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdClicked() {
        // Dropping the app-open ad makes isAdAvailable false, so the next foreground start loads a
        // new app-open ad instead of showing the old one.
        AdsManager.appOpenAdManager.appOpenAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        String admobAdLoadStatusTag = "splash";
        Timber.tag(admobAdLoadStatusTag).debug("Admob Ad Closed.");

        // The null check makes the listener run at most once, and the reload here happens only
        // when a listener was waiting.
        if (adManager.callback != null) {
            adManager.callback.onComplete();
            adManager.callback = null;
            adManager.loadAd();
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        String admobAdLoadStatusTag = "splash";
        Timber.tag(admobAdLoadStatusTag).debug("admob Ad failed to show.");
        // Called when fullscreen content failed to show.
        AdManager.mInterstitialAd = null;
        if (adManager.callback != null) {
            adManager.callback.onComplete();
            adManager.callback = null;
        }
        // Unlike dismissal, a failed show always reloads, even with no listener waiting.
        adManager.loadAd();
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
    }

    /**
     * Clearing the ad once it is on screen makes a later showAd take the reload path instead of
     * showing the same ad again.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        AdManager.mInterstitialAd = null;
        String admobAdLoadStatusTag = "splash";
        Timber.tag(admobAdLoadStatusTag).debug("admob Ad shown successfully");
    }
}
