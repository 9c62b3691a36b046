// Stand-in for com.google.firebase.firestore.util.Supplier (firebase-firestore).
package com.google.firebase.firestore.util;

public interface Supplier<T> {
    T get();
}
