// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package keys;

import services.KeyParameters;
import services.SecretKeyBytes;

/** A key: its parameters, its secret bytes and the id prefixed to its outputs, if any. */
public class CryptoKey {
    public final KeyParameters parameters;
    public final SecretKeyBytes keyBytes;
    public final Integer idRequirement;

    public CryptoKey(KeyParameters parameters, SecretKeyBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
