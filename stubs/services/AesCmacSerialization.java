// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.security.GeneralSecurityException;

public final class AesCmacSerialization {
    private AesCmacSerialization() {}

    public static AesCmacParams.Variant toVariant(KeyTemplateProto.OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK: return AesCmacParams.Variant.TINK;
            case CRUNCHY: return AesCmacParams.Variant.CRUNCHY;
            case LEGACY: return AesCmacParams.Variant.LEGACY;
            case RAW: return AesCmacParams.Variant.NO_PREFIX;
            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }
}
