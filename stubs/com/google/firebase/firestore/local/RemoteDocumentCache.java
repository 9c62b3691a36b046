// Stand-in for com.google.firebase.firestore.local.RemoteDocumentCache (firebase-firestore): the
// local copies of server documents.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.SnapshotVersion;

public interface RemoteDocumentCache {
    MutableDocument get(DocumentKey documentKey);

    void add(MutableDocument document, SnapshotVersion readTime);
}
