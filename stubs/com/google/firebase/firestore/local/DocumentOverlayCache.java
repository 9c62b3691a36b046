// Stand-in for com.google.firebase.firestore.local.DocumentOverlayCache (firebase-firestore): local
// changes laid over server documents, by batch.
package com.google.firebase.firestore.local;

public interface DocumentOverlayCache {
    void removeOverlaysForBatchId(int batchId);
}
