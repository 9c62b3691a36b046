// Stand-in for AdMob's shrunk b9.gw1 (a one-method consumer callback).
package b9;

public interface gw1 {
    void e(Object object);
}
