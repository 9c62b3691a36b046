// Stand-in for com.google.firebase.encoders.DataEncoder (firebase-encoders, not in the build).
package com.google.firebase.encoders;

public interface DataEncoder {
    String encode(Object value);
}
