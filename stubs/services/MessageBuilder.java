// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.util.function.UnaryOperator;

/**
 * Builds a message in place. Once built, the message is shared, so the next setter call must be
 * preceded by copyOnWrite, which gives the builder a private copy.
 */
public class MessageBuilder {
    public Object instance;
    private final UnaryOperator<Object> copier;
    private boolean shared;

    public MessageBuilder(Object instance, UnaryOperator<Object> copier) {
        this.instance = instance;
        this.copier = copier;
    }

    public void copyOnWrite() {
        if (shared) {
            instance = copier.apply(instance);
            shared = false;
        }
    }

    public Object build() {
        shared = true;
        return instance;
    }
}
