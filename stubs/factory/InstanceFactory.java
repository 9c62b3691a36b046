// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package factory;

public interface InstanceFactory {
    /** A new instance on every call. */
    Object construct();
}
