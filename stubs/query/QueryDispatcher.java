// Stand-in for Firestore's EventManager as app.tasks.DeferredAction names it: the queries with
// their listeners, the online state and the sync engine.
package query;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryDispatcher {
    public final Map<QuerySpec, QueryInfo> queries = new HashMap<>();
    public ConnectionState onlineState = ConnectionState.UNKNOWN;
    public final QuerySync syncEngine;
    public final List<Runnable> snapshotsInSyncListeners = new ArrayList<>();

    /**
     * Does not register itself as the sync engine's callback, unlike Firestore's EventManager,
     * whose constructor does.
     */
    public QueryDispatcher(QuerySync syncEngine) {
        this.syncEngine = syncEngine;
    }

    public void notifySnapshotsInSync() {
        for (Runnable listener : snapshotsInSyncListeners) {
            listener.run();
        }
    }

    public static class QueryInfo {
        public final List<QueryWatcher> listeners = new ArrayList<>();
        public SnapshotView viewSnapshot;

        public boolean hasRemoteListeners() {
            for (QueryWatcher listener : listeners) {
                if (listener.listensToRemote()) {
                    return true;
                }
            }
            return false;
        }
    }
}
