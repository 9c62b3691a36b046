// Stand-in for kotlinx.coroutines.flow.Flow under its shrunk name qg.f_2; only passed around.
package qg;

public interface f_2<T> {
}
