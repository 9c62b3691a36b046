// Stand-in for the library's shared background executor as the merged task continuations in
// app.listeners.MultiTaskCallback / MultiResultCallback name it (they only read it).
package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private SharedExecutors() {
    }
}
