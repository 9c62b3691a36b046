// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.security.GeneralSecurityException;

import keys.CryptoKey;

public final class AesCmacKeyBuilder {
    public AesCmacParams parameters;
    public SecretKeyBytes keyBytes;
    public Integer idRequirement;

    /** The key bytes must match the key size; an id is required exactly when the variant has a prefix. */
    public CryptoKey build() throws GeneralSecurityException {
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (parameters.keySize != keyBytes.size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (parameters.hasIdRequirement() && idRequirement == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!parameters.hasIdRequirement() && idRequirement != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        return new CryptoKey(parameters, keyBytes, idRequirement);
    }
}
