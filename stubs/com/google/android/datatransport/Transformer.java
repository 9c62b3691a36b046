// Stand-in for com.google.android.datatransport.Transformer (transport-api, not in the build).
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
