// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

/** Secret key material, kept as a private copy. */
public final class SecretKeyBytes {
    private final byte[] bytes;

    private SecretKeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretKeyBytes copyFrom(byte[] bytes) {
        return new SecretKeyBytes(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
