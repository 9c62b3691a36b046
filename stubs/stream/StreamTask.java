// Stand-in for a queued stream task of a gRPC internal (PostRunnable default kind).
package stream;

public interface StreamTask {
    void drain();
}
