// Stand-in for com.google.android.ump.UserMessagingPlatform (user-messaging-platform, not available here).
package com.google.android.ump;

import android.content.Context;

/**
 * Gives the consent state. Consent information is never updated here (that needs the network), so
 * it stays UNKNOWN: ads may not be requested and privacy options are unknown, as with the real
 * library before its first update.
 */
public final class UserMessagingPlatform {
    private static final ConsentInformation NOT_UPDATED = new ConsentInformation() {
        @Override
        public int getConsentStatus() {
            return ConsentStatus.UNKNOWN;
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.UNKNOWN;
        }
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return NOT_UPDATED;
    }
}
