// Stand-in for com.google.firebase.firestore.UserDataWriter (firebase-firestore): turns a
// document's stored fields into the plain map handed to app code.
package com.google.firebase.firestore;

import java.util.Map;

public class UserDataWriter {
    private final FirebaseFirestore firestore;

    public UserDataWriter(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public Map<String, Object> convertObject(Map<String, Object> mapValue) {
        return Values.copyMap(mapValue);
    }
}
