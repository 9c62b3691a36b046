// Stand-in for a Play services precondition helper (ModeRunnable kind 0).
package gms;

public final class ReferenceChecks {
    private ReferenceChecks() {
    }

    public static void check(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
