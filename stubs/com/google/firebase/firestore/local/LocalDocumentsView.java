// Stand-in for com.google.firebase.firestore.local.LocalDocumentsView (firebase-firestore): server
// documents with the local writes applied.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;

import java.util.Map;
import java.util.Set;

public interface LocalDocumentsView {
    void recalculateAndSaveOverlays(Set<DocumentKey> documentKeys);

    Map<DocumentKey, Document> getDocuments(Iterable<DocumentKey> keys);
}
