// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.security.GeneralSecurityException;

public final class AesCmacParamsBuilder {
    private Integer keySize;
    private Integer tagSize;
    public AesCmacParams.Variant variant = AesCmacParams.Variant.NO_PREFIX;

    /**
     * The setters check nothing here, so a bad key or tag size is only rejected in build; Tink's
     * builder rejects it as soon as it is set.
     */
    public AesCmacParamsBuilder setKeySize(int keySize) {
        this.keySize = keySize;
        return this;
    }

    public AesCmacParamsBuilder setTagSize(int tagSize) {
        this.tagSize = tagSize;
        return this;
    }

    /** Key size must be 16 or 32 bytes, tag size 10 to 16 bytes. */
    public AesCmacParams build() throws GeneralSecurityException {
        if (keySize == null) {
            throw new GeneralSecurityException("key size not set");
        }
        if (tagSize == null) {
            throw new GeneralSecurityException("tag size not set");
        }
        if (variant == null) {
            throw new GeneralSecurityException("variant not set");
        }
        if (keySize != 16 && keySize != 32) {
            throw new GeneralSecurityException("Invalid key size " + keySize + "; only 128-bit and 256-bit are supported");
        }
        if (tagSize < 10 || tagSize > 16) {
            throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSize);
        }
        return new AesCmacParams(keySize, tagSize, variant);
    }
}
