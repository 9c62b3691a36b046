// Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore): the state of
// one document at one moment; doc is null when the document does not exist.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;

import java.util.Map;

public class DocumentSnapshot {
    public final FirebaseFirestore firestore;
    public final DocumentKey key;
    public final Document doc;
    private final boolean isFromCache;
    private final boolean hasPendingWrites;

    public DocumentSnapshot(FirebaseFirestore firestore, DocumentKey key, Document doc, boolean isFromCache,
                            boolean hasPendingWrites) {
        this.firestore = firestore;
        this.key = key;
        this.doc = doc;
        this.isFromCache = isFromCache;
        this.hasPendingWrites = hasPendingWrites;
    }

    public boolean exists() {
        return doc != null;
    }

    public String getId() {
        return getReference().getId();
    }

    public SnapshotMetadata getMetadata() {
        return new SnapshotMetadata(hasPendingWrites, isFromCache);
    }

    public DocumentReference getReference() {
        String path = key.getPath();
        return new DocumentReference(firestore, path, path.substring(path.lastIndexOf('/') + 1));
    }

    public Map<String, Object> getData() {
        return doc == null ? null : new UserDataWriter(firestore).convertObject(doc.getData().getFieldsMap());
    }

    /**
     * The library counts a field that holds null as present; here get() gives null for it, so this
     * returns false.
     */
    public boolean contains(String field) {
        return get(field) != null;
    }

    public Object get(String field) {
        return get(FieldPath.fromDotSeparatedPath(field));
    }

    public Object get(FieldPath fieldPath) {
        if (doc == null) {
            return null;
        }
        return Values.copyValue(Values.getPath(Values.castMap(doc.getData().getFieldsMap()), fieldPath));
    }

    public <T> T get(String field, Class<T> valueType) {
        Object value = get(field);
        if (value == null) {
            return null;
        }
        if (value instanceof Number && Number.class.isAssignableFrom(valueType) && !valueType.isInstance(value)) {
            Number number = (Number) value;
            Object converted;
            if (valueType == Double.class) {
                converted = number.doubleValue();
            } else if (valueType == Long.class) {
                converted = number.longValue();
            } else if (valueType == Integer.class) {
                // The library's mapper throws for a number outside the int range, while intValue()
                // here wraps it silently.
                converted = number.intValue();
            } else if (valueType == Float.class) {
                converted = number.floatValue();
            } else {
                converted = value;
            }
            return valueType.cast(converted);
        }
        if (!valueType.isInstance(value)) {
            throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                    + value.getClass().getName() + " to " + valueType.getSimpleName() + " (found in field '" + field + "')");
        }
        return valueType.cast(value);
    }

    public String getString(String field) {
        return get(field, String.class);
    }

    public Boolean getBoolean(String field) {
        return get(field, Boolean.class);
    }

    public Double getDouble(String field) {
        return get(field, Double.class);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + key + ", doc=" + (doc == null ? null : doc.getData().getFieldsMap()) + "}";
    }
}
