// Stand-in for AdMob's shrunk b9.vj0: a held resource that c releases.
package b9;

public interface vj0 {
    void c();
}
