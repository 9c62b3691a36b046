// Stand-in for Firestore's SyncEngine as app.tasks.DeferredAction names it: starts listens and
// hands targets from the local store to the remote store.
package query;

import remote.RemoteTarget;

import java.util.HashMap;
import java.util.Map;

public abstract class QuerySync {
    public interface LocalTargets {
        RemoteTarget allocateTarget(Object target);
    }

    public interface RemoteWatch {
        void watchTarget(RemoteTarget target);
    }

    public final Map<QuerySpec, Object> queryViews = new HashMap<>();
    public final LocalTargets localStore;
    public final RemoteWatch remoteStore;

    protected QuerySync(LocalTargets localStore, RemoteWatch remoteStore) {
        this.localStore = localStore;
        this.remoteStore = remoteStore;
    }

    public abstract void listen(QuerySpec query, boolean shouldListenToRemote);

    /** Fails when no sync-engine callback is set for the named operation. */
    public abstract void checkCallback(String method);
}
