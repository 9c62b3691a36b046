// Stand-in for the library's saved-state provider interface as app.listeners2.CallbackDispatcher
// names it: gives the current snapshot when asked.
package snapshots;

public interface SnapshotSource {
    interface Provider {
        Object getSnapshot();
    }
}
