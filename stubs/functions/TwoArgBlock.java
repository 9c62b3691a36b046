// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package functions;

/** A block with a receiver and a completion continuation. */
public interface TwoArgBlock {
    Object invoke(Object receiver, Object completion);
}
