// Stands in for the library's Preconditions helper as version.MultiTypeHolder names it.
package checks;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
