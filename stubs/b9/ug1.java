// Stand-in for AdMob's shrunk b9.ug1 (the exception of a failed ads response step).
package b9;

public class ug1 extends Exception {
    public ug1(String message, Throwable cause) {
        super(message, cause);
    }
}
