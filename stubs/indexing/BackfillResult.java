// Stand-in for Firestore's LocalDocumentsResult as app.tracking.MultiCallback names it: the
// largest batch id seen and the index entries to write.
package indexing;

import com.google.firebase.firestore.model.DocumentKey;

import documents.IndexEntry;

import java.util.Collection;
import java.util.Map;

public final class BackfillResult {
    public final int batchId;
    public final Collection<Map.Entry<DocumentKey, IndexEntry>> documents;

    private BackfillResult(int batchId, Collection<Map.Entry<DocumentKey, IndexEntry>> documents) {
        this.batchId = batchId;
        this.documents = documents;
    }

    public static BackfillResult of(int batchId, Collection<Map.Entry<DocumentKey, IndexEntry>> documents) {
        return new BackfillResult(batchId, documents);
    }
}
