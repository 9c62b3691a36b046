// Stand-in for the data-transport work holder as app.listeners.MultiTaskCallback names it (its
// critical section runs the held component). Not a view binding: the name is the merged copy's.
package app.binding;

public class CompassBindingImpl {
    public final Runnable component;

    public CompassBindingImpl(Runnable component) {
        this.component = component;
    }
}
