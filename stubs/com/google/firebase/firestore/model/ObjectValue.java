// Stand-in for com.google.firebase.firestore.model.ObjectValue (firebase-firestore): the field map
// of a document (values kept as plain Java values rather than protobuf Values).
package com.google.firebase.firestore.model;

import java.util.Collections;
import java.util.Map;

public final class ObjectValue {
    private final Map<String, Object> fields;

    public ObjectValue(Map<String, Object> fields) {
        this.fields = fields;
    }

    public Map<String, Object> getFieldsMap() {
        return Collections.unmodifiableMap(fields);
    }
}
