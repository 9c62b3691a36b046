// Stand-in for com.google.firebase.firestore.model.mutation.Mutation (firebase-firestore): one
// write of a document, here setting fields.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;

import java.util.Map;

public class Mutation {
    private final DocumentKey key;
    private final Map<String, Object> fields;

    public Mutation(DocumentKey key, Map<String, Object> fields) {
        this.key = key;
        this.fields = fields;
    }

    public DocumentKey getKey() {
        return key;
    }

    public void applyToRemoteDocument(MutableDocument document, MutationResult mutationResult) {
        // The library also applies transform results; this stub uses only the version.
        document.convertToFoundDocument(mutationResult.getVersion(), fields);
    }
}
