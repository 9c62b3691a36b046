// Stand-in for com.google.firebase.firestore.local.MutationQueue (firebase-firestore): the local
// queue of writes not yet acknowledged.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.mutation.MutationBatch;

public interface MutationQueue {
    void acknowledgeBatch(MutationBatch batch, byte[] streamToken);

    void removeMutationBatch(MutationBatch batch);

    void performConsistencyCheck();
}
