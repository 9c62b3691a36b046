// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, not available here).
package com.google.android.gms.ads;

/**
 * An ad request. It carries nothing: every load made with it fails (no ads network here).
 */
public final class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
