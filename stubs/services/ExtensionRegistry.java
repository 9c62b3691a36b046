// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    private ExtensionRegistry() {}
}
