// Stand-in for Firestore's ViewSnapshot as app.tasks.DeferredAction names it: the last snapshot a
// query produced.
package query;

public class SnapshotView {
}
