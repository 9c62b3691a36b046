// Stand-in for Firestore's FirestoreClient as app.tasks.DeferredAction names it.
package query;

public class QueryClient {
    public final QueryDispatcher eventManager;

    public QueryClient(QueryDispatcher eventManager) {
        this.eventManager = eventManager;
    }
}
