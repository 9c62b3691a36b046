// Stand-in for com.google.firebase.firestore.FieldValue (firebase-firestore): the sentinel that
// removes a field in update() and in set() with merge.
package com.google.firebase.firestore;

public abstract class FieldValue {
    private static final FieldValue DELETE = new FieldValue() {
        @Override
        public String toString() {
            return "FieldValue.delete()";
        }
    };

    FieldValue() {
    }

    public static FieldValue delete() {
        return DELETE;
    }

    static boolean isDelete(Object value) {
        return value == DELETE;
    }
}
