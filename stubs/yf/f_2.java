// Stand-in for kotlin.coroutines.CoroutineContext under its shrunk name yf.f_2; only passed around.
package yf;

public interface f_2 {
}
