// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadSerialization {
    private AesCtrHmacAeadSerialization() {}

    /** HMAC params with the hash's proto enum number (SHA1 1, SHA384 2, SHA256 3, SHA512 4, SHA224 5). */
    public static HmacParamsProto toHmacParams(AesCtrHmacAeadParams params) throws GeneralSecurityException {
        int hash;
        switch (params.hashType) {
            case SHA1: hash = 1; break;
            case SHA384: hash = 2; break;
            case SHA256: hash = 3; break;
            case SHA512: hash = 4; break;
            case SHA224: hash = 5; break;
            default: throw new GeneralSecurityException("Unable to serialize HashType " + params.hashType);
        }
        return new HmacParamsProto(hash, params.tagSize);
    }

    public static KeyTemplateProto.OutputPrefixType toOutputPrefixType(AesCtrHmacAeadParams.Variant variant)
            throws GeneralSecurityException {
        switch (variant) {
            case TINK: return KeyTemplateProto.OutputPrefixType.TINK;
            case CRUNCHY: return KeyTemplateProto.OutputPrefixType.CRUNCHY;
            case NO_PREFIX: return KeyTemplateProto.OutputPrefixType.RAW;
            default: throw new GeneralSecurityException("Unable to serialize variant: " + variant);
        }
    }
}
