// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package card;

/** Gives a card access to its background and shadow padding. */
public interface CardDelegate {
}
