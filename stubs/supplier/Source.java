// Stands in for the library's shared source that version.MultiTypeHolder hands out handles to; no member of it is called.
package supplier;

public interface Source {
}
