// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package listeners;

/** Marks a listener told when work completes. */
public interface CompletionListener {
}
