/*
 * Reacts to an app-open ad's full-screen events by updating the shared state in AppOpenAdManager,
 * requesting the next ad and logging each event.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;

    public AppOpenCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad must be cleared before loadAd, because loadAd returns early while isAdAvailable
        // still sees the old ad.
        manager.appOpenAd = null;
        AppOpenAdManager.isShowingAppOpenAd = false;
        manager.loadAd();
        AppOpenAdManager.logAdEvent(manager, "AppOpen_ad_dismissed", manager.currentActivity.getClass().getSimpleName());
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.appOpenAd = null;
        AppOpenAdManager.isShowingAppOpenAd = false;
        manager.loadAd();
        AppOpenAdManager.logAdEvent(manager, "AppOpen_ad_failed_to_show", manager.currentActivity.getClass().getSimpleName());

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Stays true until the ad is dismissed or fails, which stops onStart from showing a second
        // ad over this one.
        AppOpenAdManager.isShowingAppOpenAd = true;

        AppOpenAdManager.logAdEvent(manager, "AppOpen_ad_shown", manager.currentActivity.getClass().getSimpleName());
    }
}
