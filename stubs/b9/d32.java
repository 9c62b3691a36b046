// Stand-in for Tink's AesCmacKey (as bundled in Play-services ads) under its shrunk name b9.d32: its parameters (D),
// key bytes (E) and id requirement (G).
package b9;

public final class d32 implements z.d_2 {
    public final Parameters D;
    public final SecretBytes E;
    public final Integer G;

    public d32(Parameters parameters, SecretBytes keyBytes, Integer idRequirement) {
        this.D = parameters;
        this.E = keyBytes;
        this.G = idRequirement;
    }

    /** AesCmacParameters: variant (c) and tag size. */
    public static final class Parameters {
        public final h22 c;
        final int tagSize;

        public Parameters(h22 variant, int tagSizeBytes) {
            this.c = variant;
            this.tagSize = tagSizeBytes;
        }
    }

    /** SecretBytes: l copies the key bytes out. */
    public static final class SecretBytes {
        private final byte[] bytes;

        public SecretBytes(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        public byte[] l() {
            return bytes.clone();
        }
    }
}
