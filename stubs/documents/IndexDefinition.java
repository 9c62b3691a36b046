// Stand-in for Firestore's FieldIndex as app.tracking.MultiCallback names it; only its Offset
// (FieldIndex.IndexOffset: read time, document key, largest batch id) is used.
package documents;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.SnapshotVersion;

public class IndexDefinition {

    public static class Offset implements Comparable<Offset> {
        private final SnapshotVersion readTime;
        private final DocumentKey documentKey;
        private final int largestBatchId;

        public Offset(SnapshotVersion readTime, DocumentKey documentKey, int largestBatchId) {
            this.readTime = readTime;
            this.documentKey = documentKey;
            this.largestBatchId = largestBatchId;
        }

        public static Offset fromEntry(IndexEntry entry) {
            return entry.offset;
        }

        public SnapshotVersion readTime() {
            return readTime;
        }

        public DocumentKey documentKey() {
            return documentKey;
        }

        public int batchId() {
            return largestBatchId;
        }

        @Override
        public int compareTo(Offset other) {
            int cmp = readTime.compareTo(other.readTime);
            if (cmp != 0) {
                return cmp;
            }
            cmp = documentKey.compareTo(other.documentKey);
            return cmp != 0 ? cmp : Integer.compare(largestBatchId, other.largestBatchId);
        }

        @Override
        public String toString() {
            return "IndexOffset{readTime=" + readTime + ", documentKey=" + documentKey + ", largestBatchId=" + largestBatchId + "}";
        }
    }
}
