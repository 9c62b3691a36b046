// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package results;

/** The value of work that returns nothing. */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {}

    @Override
    public String toString() {
        return "NoValue";
    }
}
