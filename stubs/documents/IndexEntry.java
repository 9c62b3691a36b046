// Stand-in for Firestore's index entry as the merged IndexBackfiller copy in
// app.tracking.MultiCallback names it: the offset of the document it was written for.
package documents;

public class IndexEntry {
    public final IndexDefinition.Offset offset;

    public IndexEntry(IndexDefinition.Offset offset) {
        this.offset = offset;
    }
}
