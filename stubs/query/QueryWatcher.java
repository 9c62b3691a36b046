// Stand-in for Firestore's QueryListener as app.tasks.DeferredAction names it: the query it
// listens to and how it takes online-state changes and snapshots.
package query;

public abstract class QueryWatcher {
    public final QuerySpec query;

    protected QueryWatcher(QuerySpec query) {
        this.query = query;
    }

    public abstract boolean listensToRemote();

    /** True when the change raised an event. */
    public abstract boolean onOnlineStateChanged(ConnectionState onlineState);

    /** True when the snapshot raised an event. */
    public abstract boolean onViewSnapshot(SnapshotView snapshot);
}
