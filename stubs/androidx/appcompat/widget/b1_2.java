// Stand-in for the appcompat widget internal (R8 name b1) whose a() app.runner.DispatchRunnable
// kind 1 runs from a posted runnable; it runs the widget's deferred action.
package androidx.appcompat.widget;

public class b1_2 {
    public final Runnable action;

    public b1_2(Runnable action) {
        this.action = action;
    }

    public void a() {
        action.run();
    }
}
