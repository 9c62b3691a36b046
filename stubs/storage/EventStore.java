// Stand-in for data-transport's event store as app.handlers.ActivityCallback names it: the
// contexts with pending events and a snapshot of the store's metrics.
package storage;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    Iterable<TransportContext> activeContexts();

    Object snapshot();
}
