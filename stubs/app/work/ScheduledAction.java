// Stand-in for the library's scheduled action as app.runner.DispatchRunnable kind 2 names it: its
// action runs when the runnable fires.
package app.work;

public class ScheduledAction {
    public interface Action {
        void execute();
    }

    public final Action action;

    public ScheduledAction(Action action) {
        this.action = action;
    }
}
