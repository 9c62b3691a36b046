// Stand-in for the frame consumer of the bundled video renderer (GuardedRunnable kind 4).
package render;

public interface FrameSink {
    void submit(Object frame);
}
