// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

public class KeyTemplateBuilder {
    private KeyTemplateProto template = new KeyTemplateProto();

    public KeyTemplateBuilder setTypeUrl(String typeUrl) {
        template.typeUrl = typeUrl;
        return this;
    }

    public KeyTemplateBuilder setValue(ByteString value) {
        template.value = value;
        return this;
    }

    public KeyTemplateBuilder setOutputPrefixType(KeyTemplateProto.OutputPrefixType type) {
        template.outputPrefixType = type;
        return this;
    }

    /** The built template; later setters change a fresh copy. */
    public KeyTemplateProto build() {
        KeyTemplateProto built = template;
        KeyTemplateProto next = new KeyTemplateProto();
        next.typeUrl = built.typeUrl;
        next.value = built.value;
        next.outputPrefixType = built.outputPrefixType;
        template = next;
        return built;
    }
}
