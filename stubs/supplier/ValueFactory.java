// Stands in for the library's factory interface that version.MultiTypeHolder implements.
package supplier;

public interface ValueFactory {
    Object createHandle();
}
