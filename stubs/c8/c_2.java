// Stand-in for AdMob's shrunk c8.c_2 (its bundled Guava FutureCallback).
package c8;

public interface c_2 {
    void i_4(Object result);

    void u(Throwable error);
}
