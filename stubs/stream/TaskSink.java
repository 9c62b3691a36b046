// Stand-in for an executor of a gRPC channel internal (GuardedRunnable default kind).
package stream;

public interface TaskSink {
}
