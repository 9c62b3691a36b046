// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its shrunk name qg.e0_2; only passed around.
package qg;

public interface e0_2<T> extends q0_2<T> {
}
