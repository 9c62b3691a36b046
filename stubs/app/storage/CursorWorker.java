// Stand-in for a library-internal type (the cursor-reading function of a SQLite event store, as in
// Android data-transport) that app/splash/AdCallbacks implements; only the member it implements.
package app.storage;

public final class CursorWorker {

    public interface Reader {
        Object readResult(Object result);
    }
}
