// Stand-in for AdMob's shrunk b9.j62 (a supplier of c72 instances).
package b9;

public interface j62 {
    c72 a_6();
}
