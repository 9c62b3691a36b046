// Stand-in for a library listener registration as app.runner.DispatchRunnable kind 5 names it:
// removed when the runnable fires.
package app.events;

public interface Subscription {
    void remove();
}
