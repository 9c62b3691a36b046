// Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore): names one
// collection of the in-process store.
package com.google.firebase.firestore;

public class CollectionReference {
    final FirebaseFirestore firestore;
    private final String id;

    CollectionReference(FirebaseFirestore firestore, String id) {
        this.firestore = firestore;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        // Any slash is refused here, whereas the library also accepts a nested path such as
        // doc/sub/doc2.
        if (documentPath.isEmpty() || documentPath.contains("/")) {
            throw new IllegalArgumentException("Invalid document reference: " + documentPath);
        }
        return new DocumentReference(firestore, id + "/" + documentPath, documentPath);
    }
}
