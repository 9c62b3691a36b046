// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package measurement;

public interface ValueSupplier {
    Object get();
}
