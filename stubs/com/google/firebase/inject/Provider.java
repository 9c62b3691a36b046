// Stand-in for com.google.firebase.inject.Provider (firebase-components, not in the build).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
