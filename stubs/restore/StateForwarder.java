// Stand-in for the library object whose saved state app.listeners2.CallbackDispatcher hands on to
// its delegate.
package restore;

import state.StateListener;

public class StateForwarder {
    public final StateListener delegate;

    public StateForwarder(StateListener delegate) {
        this.delegate = delegate;
    }
}
