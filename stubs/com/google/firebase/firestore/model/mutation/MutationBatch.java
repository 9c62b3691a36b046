// Stand-in for com.google.firebase.firestore.model.mutation.MutationBatch (firebase-firestore): the
// mutations of one write, with its batch id.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MutationBatch {
    private final int batchId;
    private final List<Mutation> mutations;

    public MutationBatch(int batchId, List<Mutation> mutations) {
        this.batchId = batchId;
        this.mutations = mutations;
    }

    public int getBatchId() {
        return batchId;
    }

    public List<Mutation> getMutations() {
        return mutations;
    }

    public Set<DocumentKey> getKeys() {
        Set<DocumentKey> keys = new HashSet<>();
        for (Mutation mutation : mutations) {
            keys.add(mutation.getKey());
        }
        return keys;
    }
}
