// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

/** One of several kinds of shared handler; kind tells which. */
public class TaskGroup {
    public final int kind;

    public TaskGroup(int kind) {
        this.kind = kind;
    }
}
