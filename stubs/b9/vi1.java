// Stand-in for AdMob's shrunk b9.vi1 (an ad event listener).
package b9;

public interface vi1 {
    void f(q7.b_2 event);
}
