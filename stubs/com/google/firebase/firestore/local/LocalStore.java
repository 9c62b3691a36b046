// Stand-in for com.google.firebase.firestore.local.LocalStore (firebase-firestore): the parts of the
// client's local store that acknowledging a written batch uses.
package com.google.firebase.firestore.local;

public final class LocalStore {
    public final MutationQueue mutationQueue;
    public final RemoteDocumentCache remoteDocuments;
    public final DocumentOverlayCache documentOverlayCache;
    public final LocalDocumentsView localDocuments;

    public LocalStore(MutationQueue mutationQueue, RemoteDocumentCache remoteDocuments,
                      DocumentOverlayCache documentOverlayCache, LocalDocumentsView localDocuments) {
        this.mutationQueue = mutationQueue;
        this.remoteDocuments = remoteDocuments;
        this.documentOverlayCache = documentOverlayCache;
        this.localDocuments = localDocuments;
    }
}
