// Stand-in for Firestore's ConnectivityMonitor as app.tasks.DeferredAction names it.
package network;

public interface ConnectivityMonitor {
    enum NetworkStatus {
        REACHABLE, UNREACHABLE
    }
}
