// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationException
// (transport-runtime, not in the build).
package com.google.android.datatransport.runtime.synchronization;

public final class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
