// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package errors;

/** Thrown when a late-initialised property is read before it was set. */
public class UninitializedPropertyException extends RuntimeException {
    public UninitializedPropertyException(String message) {
        super(message);
    }
}
