// Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore): reads and
// writes one document of the in-process store; every write is applied at once and its Task
// completes with success, or with a FirebaseFirestoreException (update of a missing document).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String path, String id) {
        this.firestore = firestore;
        this.path = path;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public DocumentKey getKey() {
        return DocumentKey.fromPathString(path);
    }

    public Task<DocumentSnapshot> get() {
        // The snapshot is read from the in-process store during the call, so the Task is already
        // complete when returned, whereas the library's get() completes later, after it reads from
        // the server or cache.
        return Tasks.forResult(snapshot());
    }

    public Task<Void> set(Object data) {
        return set(data, SetOptions.OVERWRITE);
    }

    public Task<Void> set(Object data, SetOptions options) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        if (options == null) {
            throw new NullPointerException("Provided options must not be null.");
        }
        // Only maps are accepted here, whereas the library's set also takes a custom object and
        // maps its properties to document fields.
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Only maps are supported as document data here: " + data.getClass().getName());
        }
        Map<String, Object> result;
        if (options.merge) {
            synchronized (firestore) {
                Map<String, Object> current = firestore.read(path);
                result = current == null ? new HashMap<>() : current;
                Values.merge(result, Values.copyMap((Map<?, ?>) data));
                firestore.write(this, result);
            }
        } else {
            firestore.write(this, Values.forSet((Map<?, ?>) data));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
        }
        Map<FieldPath, Object> changes = new java.util.LinkedHashMap<>();
        changes.put(FieldPath.fromDotSeparatedPath(field), value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            Object name = moreFieldsAndValues[i];
            // A name that is neither a String nor a FieldPath fails here with ClassCastException,
            // whereas the library throws IllegalArgumentException for it.
            FieldPath fieldPath = name instanceof FieldPath ? (FieldPath) name : FieldPath.fromDotSeparatedPath((String) name);
            changes.put(fieldPath, moreFieldsAndValues[i + 1]);
        }
        return applyUpdate(changes);
    }

    public Task<Void> update(Map<String, Object> data) {
        Map<FieldPath, Object> changes = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            changes.put(FieldPath.fromDotSeparatedPath(entry.getKey()), entry.getValue());
        }
        return applyUpdate(changes);
    }

    private Task<Void> applyUpdate(Map<FieldPath, Object> changes) {
        synchronized (firestore) {
            Map<String, Object> current = firestore.read(path);
            if (current == null) {
                return Tasks.forException(new FirebaseFirestoreException(
                        "NOT_FOUND: No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
            }
            for (Map.Entry<FieldPath, Object> change : changes.entrySet()) {
                Values.setPath(current, change.getKey(), change.getValue());
            }
            firestore.write(this, current);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.write(this, null);
        return Tasks.forResult(null);
    }

    /** The listener hears the current state at once (on the main thread) and then every change. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        if (listener == null) {
            throw new NullPointerException("Provided EventListener must not be null.");
        }
        return firestore.listen(this, listener);
    }

    DocumentSnapshot snapshot() {
        Map<String, Object> data = firestore.read(path);
        return new DocumentSnapshot(firestore, getKey(), data == null ? null : new MutableDocument(path, data), false, false);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).firestore == firestore
                && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
