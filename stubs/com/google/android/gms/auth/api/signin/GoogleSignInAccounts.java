// Stands in for the package-private GoogleSignInAccount constructor (play-services-base) that signin.GoogleSignInAccountCreator calls.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.util.List;

public final class GoogleSignInAccounts {
    private GoogleSignInAccounts() {
    }

    /** Builds the account from its safe-parcel fields, in the constructor's argument order. */
    public static GoogleSignInAccount create(int versionCode, String id, String idToken, String email, String displayName,
            Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, List grantedScopes,
            String givenName, String familyName) {
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode,
                expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }
}
