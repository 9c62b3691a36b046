// Stand-in for Tink's key base type (com.google.crypto.tink.Key, as bundled in Play-services ads) under its shrunk name z.d_2.
package z;

public interface d_2 {
}
