// Stand-in for com.google.android.datatransport.runtime.time.Clock (transport-runtime, not in the
// build).
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
