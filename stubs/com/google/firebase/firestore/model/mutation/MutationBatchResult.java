// Stand-in for com.google.firebase.firestore.model.mutation.MutationBatchResult
// (firebase-firestore): the server's answer to one batch.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.SnapshotVersion;

import java.util.List;
import java.util.Map;

public final class MutationBatchResult {
    private final MutationBatch batch;
    private final SnapshotVersion commitVersion;
    private final List<MutationResult> mutationResults;
    private final byte[] streamToken;
    private final Map<DocumentKey, SnapshotVersion> docVersions;

    /**
     * The library builds this through create(), which checks one result per mutation and derives
     * docVersions itself; this stub takes docVersions unchecked.
     */
    public MutationBatchResult(MutationBatch batch, SnapshotVersion commitVersion, List<MutationResult> mutationResults,
                               byte[] streamToken, Map<DocumentKey, SnapshotVersion> docVersions) {
        this.batch = batch;
        this.commitVersion = commitVersion;
        this.mutationResults = mutationResults;
        this.streamToken = streamToken;
        this.docVersions = docVersions;
    }

    public MutationBatch getBatch() {
        return batch;
    }

    public SnapshotVersion getCommitVersion() {
        return commitVersion;
    }

    public List<MutationResult> getMutationResults() {
        return mutationResults;
    }

    public byte[] getStreamToken() {
        return streamToken;
    }

    public Map<DocumentKey, SnapshotVersion> getDocVersions() {
        return docVersions;
    }
}
