// Stand-in for Firestore's LocalDocumentsView as app.tracking.MultiCallback names it: documents
// and overlays of a collection group, merged into index entries.
package indexing;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;

import documents.IndexDefinition;
import documents.IndexEntry;
import overlays.IndexedDocument;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Unlike Firestore's LocalDocumentsView, which is a concrete class, this stub is abstract and
 * leaves the merging of documents and overlays to subclasses.
 */
public abstract class DocumentSource {
    public interface DocumentCache {
        Map<DocumentKey, Document> getAll(String collectionGroup, IndexDefinition.Offset offset, int limit);
    }

    public interface OverlayCache {
        Map<DocumentKey, IndexedDocument> getOverlays(String collectionGroup, int sinceBatchId, int count);
    }

    public final DocumentCache documentCache;
    public final OverlayCache overlayCache;

    protected DocumentSource(DocumentCache documentCache, OverlayCache overlayCache) {
        this.documentCache = documentCache;
        this.overlayCache = overlayCache;
    }

    public abstract Document baseDocument(DocumentKey key, IndexedDocument overlay);

    public abstract void fillMissingOverlays(Map<DocumentKey, IndexedDocument> overlays, Set<DocumentKey> keys);

    public abstract Collection<Map.Entry<DocumentKey, IndexEntry>> applyOverlays(
            Map<DocumentKey, Document> documents, Map<DocumentKey, IndexedDocument> overlays, Set<DocumentKey> existenceStateChanged);
}
