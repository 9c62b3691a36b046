// Stand-in for Firestore's Target (a query to listen to) as TripleRunnable uses it.
package core;

public final class TargetSpec {
}
