// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

/** Finds one-character separators: the index of the next one at or after from, or -1. */
public interface TextSplitter {
    int separatorAt(CharSequence sequence, int from);
}
