// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

/** Key parameters serialized as a key template. */
public final class SerializedParameters implements SerializedForm {
    public final KeyTemplateProto template;

    private SerializedParameters(KeyTemplateProto template) {
        this.template = template;
    }

    public static SerializedParameters create(KeyTemplateProto template) {
        return new SerializedParameters(template);
    }
}
