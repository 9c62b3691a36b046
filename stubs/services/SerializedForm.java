// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

/** A key or its parameters in serialized form. */
public interface SerializedForm {
    
}
