// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

/** A key template: the key type URL, its serialized key format and the output prefix type. */
public final class KeyTemplateProto {
    public enum OutputPrefixType { UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY }

    public String typeUrl = "";
    public ByteString value = ByteString.copyFrom(new byte[0]);
    public OutputPrefixType outputPrefixType = OutputPrefixType.UNKNOWN_PREFIX;

    public static KeyTemplateBuilder newBuilder() {
        return new KeyTemplateBuilder();
    }
}
