// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.security.GeneralSecurityException;

import keys.CryptoKey;

public interface KeyParser {
    CryptoKey parseKey(SerializedForm serialized) throws GeneralSecurityException;
}
