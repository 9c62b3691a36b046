// Part of the stand-in for firebase-firestore (not a class of the real library): copies and merges
// document data the way the real client stores it (whole numbers as Long, decimals as Double).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Values {
    private Values() {
    }

    static Map<String, Object> copyMap(Map<?, ?> source) {
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : source.entrySet()) {
            if (!(entry.getKey() instanceof String)) {
                throw new IllegalArgumentException("Invalid data. Map keys must be strings: " + entry.getKey());
            }
            copy.put((String) entry.getKey(), copyValue(entry.getValue()));
        }
        return copy;
    }

    static Object copyValue(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<?, ?>) value);
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) value) {
                copy.add(copyValue(item));
            }
            return copy;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || FieldValue.isDelete(value)) {
            return value;
        }
        // The real client also stores Timestamp, Date, GeoPoint, Blob and DocumentReference
        // values, but this stub throws for them.
        throw new IllegalArgumentException("Invalid data. Unsupported type: " + value.getClass().getName());
    }

    /** Data for a plain set: FieldValue.delete() is refused there, as by the real client. */
    static Map<String, Object> forSet(Map<?, ?> data) {
        Map<String, Object> copy = copyMap(data);
        if (containsDelete(copy)) {
            throw new IllegalArgumentException(
                    "Invalid data. FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
        }
        return copy;
    }

    private static boolean containsDelete(Map<String, Object> data) {
        for (Object value : data.values()) {
            if (FieldValue.isDelete(value) || (value instanceof Map && containsDelete(castMap(value)))) {
                return true;
            }
        }
        return false;
    }

    /** Merges changes into target: nested maps merge, FieldValue.delete() removes, others replace. */
    static void merge(Map<String, Object> target, Map<String, Object> changes) {
        for (Map.Entry<String, Object> entry : changes.entrySet()) {
            Object value = entry.getValue();
            Object existing = target.get(entry.getKey());
            if (FieldValue.isDelete(value)) {
                target.remove(entry.getKey());
            } else if (value instanceof Map && existing instanceof Map) {
                merge(castMap(existing), castMap(value));
            } else if (value instanceof Map) {
                Map<String, Object> fresh = new HashMap<>();
                merge(fresh, castMap(value));
                target.put(entry.getKey(), fresh);
            } else {
                target.put(entry.getKey(), value);
            }
        }
    }

    /** Writes (or, for FieldValue.delete(), removes) the value at a field path inside data. */
    static void setPath(Map<String, Object> data, FieldPath path, Object value) {
        Map<String, Object> parent = data;
        List<String> segments = path.segments;
        for (int i = 0; i < segments.size() - 1; i++) {
            Object child = parent.get(segments.get(i));
            if (!(child instanceof Map)) {
                if (FieldValue.isDelete(value)) {
                    return;
                }
                child = new HashMap<String, Object>();
                parent.put(segments.get(i), child);
            }
            parent = castMap(child);
        }
        String last = segments.get(segments.size() - 1);
        if (FieldValue.isDelete(value)) {
            parent.remove(last);
        } else {
            parent.put(last, copyValue(value));
        }
    }

    static Object getPath(Map<String, Object> data, FieldPath path) {
        Object current = data;
        for (String segment : path.segments) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }
}
