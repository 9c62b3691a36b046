package policy;

import ads.AdsManager;
import app.frequency.AdFrequency;

/**
 * Decides whether an interstitial may show now: ads must be on and the frequency cap must allow it.
 */
public final class AdPolicy {

    public static boolean isAdAllowed() {
        return Boolean.TRUE.equals(AdsManager.adsEnabled.getValue()) && AdFrequency.shouldShowAd();
    }
}
