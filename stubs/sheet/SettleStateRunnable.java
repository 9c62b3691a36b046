// Stand-in for the settle lambda of Material's SideSheetBehavior.setState (it calls
// startSettling(view, state)): here it moves the stand-in behavior to the target state.
package sheet;

public final class SettleStateRunnable implements Runnable {
    private final SideSheetBehavior behavior;
    private final int state;

    public SettleStateRunnable(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public void run() {
        behavior.t(state);
    }
}
