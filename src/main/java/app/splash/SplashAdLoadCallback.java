package app.splash;

import app.aderror.LoadAdError;
import app.interstitial.AdLoadCallback;
import app.interstitial.InterstitialAd;
import app.logging.TagLogger;

/**
 * Publishes load results into SplashAdManager's static fields. A failure clears the ad, so the
 * next showSplashAd call skips straight to its continuation.
 */
public final class SplashAdLoadCallback extends AdLoadCallback {
    @Override // app.interstitial.AdLoadCallback
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        TagLogger.tag("splash").d("onAdFailedToLoad, %s ", loadAdError.message);
        SplashAdManager.splashAd = null;
        SplashAdManager.splashAdLoaded = false;
    }

    @Override // app.interstitial.AdLoadCallback
    public void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        TagLogger.tag("splash").d("onAdLoaded ");
        SplashAdManager.splashAd = interstitialAd;
        SplashAdManager.splashAdLoaded = true;
    }
}
