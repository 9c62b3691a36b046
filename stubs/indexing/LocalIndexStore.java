// Stand-in for Firestore's IndexManager as app.tracking.MultiCallback names it: which collection
// group to index next, its offset, and the index writes.
package indexing;

import com.google.firebase.firestore.model.DocumentKey;

import documents.IndexDefinition;
import documents.IndexEntry;
import documents.IndexOffset;

import java.util.Collection;
import java.util.Map;

public interface LocalIndexStore {
    String nextCollectionGroup();

    IndexDefinition.Offset minOffset(String collectionGroup);

    void updateIndexEntries(Collection<Map.Entry<DocumentKey, IndexEntry>> entries);

    void updateOffset(String collectionGroup, IndexOffset offset);
}
