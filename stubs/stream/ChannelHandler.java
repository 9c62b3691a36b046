// Stand-in for a gRPC channel internal as GuardedRunnable's default kind uses it.
package stream;

public final class ChannelHandler {
    public TaskSink sink;
    public int tasksRun;

    public final class Task implements Runnable {
        @Override
        public void run() {
            tasksRun++;
        }
    }

    public static final class Callback {
        public final ChannelHandler outer;

        public Callback(ChannelHandler outer) {
            this.outer = outer;
        }
    }
}
