// Stand-in for Firestore's OnlineState as app.tasks.DeferredAction names it.
package query;

public enum ConnectionState {
    UNKNOWN, ONLINE, OFFLINE
}
