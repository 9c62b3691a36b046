// Stands in for the library's holder of the shared Source that version.MultiTypeHolder reads.
package supplier;

public final class Sources {
    /** The shared source; null until one is set. */
    public static volatile Source instance;

    private Sources() {
    }
}
