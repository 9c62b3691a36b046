// Stand-in for kotlinx-coroutines' DispatchedTask under its shrunk name ng.j0_2: i is takeState, c gives the
// failure held in a state (getExceptionalResult), g the value (getSuccessfulResult).
package ng;

public abstract class j0_2<T> {
    public abstract Object i();

    public Throwable c(Object state) {
        return state instanceof Throwable ? (Throwable) state : null;
    }

    @SuppressWarnings("unchecked")
    public T g(Object state) {
        return (T) state;
    }
}
