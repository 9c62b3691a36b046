// Stand-in for Tink's AesCmacProtoSerialization helpers (as bundled in Play-services ads) under its shrunk name b9.k32:
// a is the TINK variant, b turns parameters into the AesCmacParams proto, c a variant into its OutputPrefixType number.
package b9;

import java.security.GeneralSecurityException;

public final class k32 {
    public static final h22 a = new h22("TINK");

    private k32() {
    }

    public static p42.Params b(d32.Parameters parameters) {
        return new p42.Params(parameters.tagSize);
    }

    public static int c(h22 variant) throws GeneralSecurityException {
        switch (variant.name) {
            case "TINK":
                return 1;
            case "LEGACY":
                return 2;
            case "NO_PREFIX":
                return 3;
            case "CRUNCHY":
                return 4;
            default:
                throw new GeneralSecurityException("Unable to serialize variant: " + variant);
        }
    }
}
