// Stand-in for Firestore's Overlay as app.tracking.MultiCallback names it: a local mutation of one
// document, written by one batch.
package overlays;

import com.google.firebase.firestore.model.DocumentKey;

public interface IndexedDocument {
    DocumentKey key();

    int batchId();
}
