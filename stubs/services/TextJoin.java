// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

public final class TextJoin {
    private TextJoin() {}

    /** The parts joined with no separator. */
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
