// Stand-in for AdMob's shrunk b9.h60 (a settable result).
package b9;

public interface h60 {
    void i_4(Object value);
}
