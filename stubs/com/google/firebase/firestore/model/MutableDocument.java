// Stand-in for com.google.firebase.firestore.model.MutableDocument (firebase-firestore): a document
// of the in-process store (key, version and data); a document without data is a known-missing one.
package com.google.firebase.firestore.model;

import com.google.firebase.firestore.model.mutation.MutationResult;

import java.util.HashMap;
import java.util.Map;

public final class MutableDocument implements Document {
    private final DocumentKey key;
    private SnapshotVersion version;
    private ObjectValue value;

    public MutableDocument(String path, Map<String, Object> data) {
        this.key = DocumentKey.fromPathString(path);
        this.version = SnapshotVersion.NONE;
        this.value = data == null ? null : new ObjectValue(data);
    }

    @Override
    public DocumentKey getKey() {
        return key;
    }

    public SnapshotVersion getVersion() {
        return version;
    }

    @Override
    public ObjectValue getData() {
        return value;
    }

    @Override
    public boolean isFoundDocument() {
        return value != null;
    }

    @Override
    public boolean isNoDocument() {
        return value == null && !SnapshotVersion.NONE.equals(version);
    }

    @Override
    public boolean hasLocalMutations() {
        return false;
    }

    public boolean isValidDocument() {
        return isFoundDocument() || isNoDocument();
    }

    /** Applies a written result: the document takes the commit version and the written fields. */
    public MutableDocument convertToFoundDocument(SnapshotVersion version, Map<String, Object> fields) {
        this.version = version;
        this.value = new ObjectValue(new HashMap<>(fields));
        return this;
    }

    public MutableDocument setResult(MutationResult result) {
        this.version = result.getVersion();
        return this;
    }
}
