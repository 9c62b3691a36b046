// Stand-in for Tink's ProtoKeySerialization (as bundled in Play-services ads) under its shrunk name b9.v22: a serialized key.
package b9;

public final class v22 {
    public final String typeUrl;
    public final l82 value;
    public final int keyMaterialType;
    public final int outputPrefixType;
    public final Integer idRequirement;

    v22(String typeUrl, l82 value, int keyMaterialType, int outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
