// Stands in for the library value type that version.MultiTypeHolder (kind 4) holds; no member of it is called.
package holder;

public interface HeldValue {
}
