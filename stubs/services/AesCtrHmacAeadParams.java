// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

/** Parameters of an AES-CTR + HMAC AEAD key. */
public final class AesCtrHmacAeadParams extends KeyParameters {
    public enum HashType { SHA1, SHA224, SHA256, SHA384, SHA512 }

    public enum Variant { TINK, CRUNCHY, NO_PREFIX }

    public final int aesKeySize;
    public final int hmacKeySize;
    public final int ivSize;
    public final int tagSize;
    public final HashType hashType;
    public final Variant variant;

    public AesCtrHmacAeadParams(int aesKeySize, int hmacKeySize, int ivSize, int tagSize, HashType hashType,
            Variant variant) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != Variant.NO_PREFIX;
    }
}
