// Stand-in for com.google.firebase.firestore.FieldPath (firebase-firestore).
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public final class FieldPath {
    final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = segments;
    }

    public static FieldPath of(String... fieldNames) {
        if (fieldNames == null || fieldNames.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        for (String name : fieldNames) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Invalid field name. Provided field names must not be empty.");
            }
        }
        return new FieldPath(Arrays.asList(fieldNames.clone()));
    }

    /**
     * The library also rejects paths containing '~', '*', '/', '[' or ']'; this stub only splits
     * on dots.
     */
    static FieldPath fromDotSeparatedPath(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        return of(path.split("\\.", -1));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldPath && segments.equals(((FieldPath) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
