// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package common;

public final class StringBuilders {
    private StringBuilders() {}

    /** A builder already holding the given parts in order. */
    public static StringBuilder of(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
