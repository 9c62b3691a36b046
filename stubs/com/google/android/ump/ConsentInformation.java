// Stand-in for com.google.android.ump.ConsentInformation (user-messaging-platform, not available here).
package com.google.android.ump;

/**
 * The user's consent state for ads.
 */
public interface ConsentInformation {

    int getConsentStatus();

    boolean canRequestAds();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED, REQUIRED, UNKNOWN
    }
}
