// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package text;

public final class StringUtils {
    private StringUtils() {}

    public static String concat(String a, String b) {
        return String.valueOf(a) + b;
    }
}
