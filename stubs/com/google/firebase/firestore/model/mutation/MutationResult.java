// Stand-in for com.google.firebase.firestore.model.mutation.MutationResult (firebase-firestore):
// the server's answer to one mutation.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.SnapshotVersion;

import java.util.List;

public final class MutationResult {
    private final SnapshotVersion version;
    private final List<Object> transformResults;

    public MutationResult(SnapshotVersion version, List<Object> transformResults) {
        this.version = version;
        this.transformResults = transformResults;
    }

    public SnapshotVersion getVersion() {
        return version;
    }

    public List<Object> getTransformResults() {
        return transformResults;
    }
}
