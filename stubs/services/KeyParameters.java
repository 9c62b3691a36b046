// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

/** The parameters of a key, without its secret. */
public abstract class KeyParameters {
    /** Whether keys of these parameters prefix their outputs with an id. */
    public abstract boolean hasIdRequirement();
}
