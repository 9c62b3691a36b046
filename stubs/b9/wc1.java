// Stand-in for AdMob's shrunk b9.wc1 (a function that may fail with ug1).
package b9;

public interface wc1 {
    Object i(Object input) throws ug1;
}
