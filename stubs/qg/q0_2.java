// Stand-in for kotlinx.coroutines.flow.StateFlow under its shrunk name qg.q0_2; only passed around.
package qg;

public interface q0_2<T> extends f_2<T> {
}
