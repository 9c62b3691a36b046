// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

/** Parameters of an AES-CMAC key. */
public final class AesCmacParams extends KeyParameters {
    public enum Variant { TINK, CRUNCHY, LEGACY, NO_PREFIX }

    public final int keySize;
    public final int tagSize;
    public final Variant variant;

    AesCmacParams(int keySize, int tagSize, Variant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != Variant.NO_PREFIX;
    }
}
