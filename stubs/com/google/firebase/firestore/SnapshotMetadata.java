// Stand-in for com.google.firebase.firestore.SnapshotMetadata (firebase-firestore): where a snapshot
// came from. The in-process store answers at once, so its snapshots are neither cached nor pending.
package com.google.firebase.firestore;

public final class SnapshotMetadata {
    private final boolean hasPendingWrites;
    private final boolean isFromCache;

    SnapshotMetadata(boolean hasPendingWrites, boolean isFromCache) {
        this.hasPendingWrites = hasPendingWrites;
        this.isFromCache = isFromCache;
    }

    public boolean hasPendingWrites() {
        return hasPendingWrites;
    }

    public boolean isFromCache() {
        return isFromCache;
    }
}
