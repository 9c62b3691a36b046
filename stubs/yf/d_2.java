// Stand-in for kotlin.coroutines.Continuation under its shrunk name yf.d_2: getContext, and f is resumeWith.
package yf;

public interface d_2<T> {
    f_2 getContext();

    void f(Object result);
}
