// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig
// (transport-runtime, not in the build): limits of the event store.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class EventStoreConfig {
    /**
     * Only two limits exist here. The library's config also has a lock timeout, an event clean-up
     * age and a blob size cap.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10 * 1024 * 1024, 200);

    private final long maxStorageSizeInBytes;
    private final int loadBatchSize;

    private EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
    }

    public long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }

    public int getLoadBatchSize() {
        return loadBatchSize;
    }
}
