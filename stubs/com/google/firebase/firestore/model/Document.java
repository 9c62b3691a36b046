// Stand-in for com.google.firebase.firestore.model.Document (firebase-firestore): a stored
// document as the snapshot holds it.
package com.google.firebase.firestore.model;

public interface Document {
    DocumentKey getKey();

    ObjectValue getData();

    boolean isFoundDocument();

    boolean isNoDocument();

    boolean hasLocalMutations();
}
