// Stand-in for Tink's ProtoKeySerialization.create (as bundled in Play-services ads) under its shrunk name b9.q22.
package b9;

import java.security.GeneralSecurityException;

public final class q22 {
    private q22() {
    }

    /** outputPrefixType 3 (RAW) takes no id requirement; the others need one. */
    public static v22 a(String typeUrl, l82 value, int keyMaterialType, int outputPrefixType, Integer idRequirement)
            throws GeneralSecurityException {
        if ((outputPrefixType == 3) != (idRequirement == null)) {
            throw new GeneralSecurityException("Id requirement does not match the output prefix type");
        }
        return new v22(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
