// Stand-in for a serial executor of a gRPC channel internal: runs tasks one after another.
package stream;

import java.util.ArrayDeque;

public final class SerialSink implements TaskSink {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public void execute(Runnable task) {
        queue.add(task);
        if (running) {
            return;
        }
        running = true;
        try {
            Runnable next;
            while ((next = queue.poll()) != null) {
                next.run();
            }
        } finally {
            running = false;
        }
    }
}
