// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

/** A serialized key: type URL, serialized key message, output prefix type and id (null if none). */
public final class SerializedKey implements SerializedForm {
    public final String typeUrl;
    public final ByteString value;
    public final KeyTemplateProto.OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    public SerializedKey(String typeUrl, ByteString value, KeyTemplateProto.OutputPrefixType outputPrefixType,
            Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
