// Stand-in for com.google.firebase.firestore.model.SnapshotVersion (firebase-firestore): the
// version (commit time) of a document.
package com.google.firebase.firestore.model;

public final class SnapshotVersion implements Comparable<SnapshotVersion> {
    public static final SnapshotVersion NONE = new SnapshotVersion(0L);

    private final long micros;

    /**
     * The library builds versions from a Timestamp; this stub uses a microsecond count.
     */
    public SnapshotVersion(long micros) {
        this.micros = micros;
    }

    @Override
    public int compareTo(SnapshotVersion other) {
        return Long.compare(micros, other.micros);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SnapshotVersion && ((SnapshotVersion) o).micros == micros;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(micros);
    }
}
