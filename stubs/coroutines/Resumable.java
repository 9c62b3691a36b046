// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package coroutines;

/** A continuation: receives a value, or a services.Failures failure, once the work it waits on ends. */
public interface Resumable {
    void resumeWith(Object result);
}
