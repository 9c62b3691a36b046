// Stand-in for Firestore's generated AutoValue_FieldIndex_IndexOffset as app.tracking.MultiCallback
// names it: a new offset value.
package documents;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.SnapshotVersion;

public final class IndexOffset extends IndexDefinition.Offset {
    public IndexOffset(SnapshotVersion readTime, DocumentKey documentKey, int largestBatchId) {
        super(readTime, documentKey, largestBatchId);
    }
}
