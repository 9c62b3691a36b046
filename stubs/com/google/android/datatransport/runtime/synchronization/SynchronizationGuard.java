// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
// (transport-runtime, not in the build): runs a critical section under the store's lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }

    <T> T runCriticalSection(CriticalSection<T> criticalSection);
}
