// Stand-in for Firestore's QueryPurpose.
package local;

public enum TargetPurpose {
    LISTEN, EXISTENCE_FILTER_MISMATCH, LIMBO_RESOLUTION
}
