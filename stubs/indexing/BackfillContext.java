// Stand-in for Firestore's IndexBackfiller as app.tracking.MultiCallback names it: where the
// index store and local documents come from, and how many documents one run may index.
package indexing;

import com.google.firebase.firestore.util.Supplier;

public class BackfillContext {
    public final Supplier<LocalIndexStore> indexStore;
    public final Supplier<DocumentSource> documentSource;
    public final int maxDocuments;

    public BackfillContext(Supplier<LocalIndexStore> indexStore, Supplier<DocumentSource> documentSource, int maxDocuments) {
        this.indexStore = indexStore;
        this.documentSource = documentSource;
        this.maxDocuments = maxDocuments;
    }
}
