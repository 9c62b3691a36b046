// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

/** An AES-CMAC key message: version (field 1), key bytes (2) and params (3, holding tag size as field 1). */
public final class AesCmacKeyProto {
    private int version;
    private ByteString keyValue = ByteString.copyFrom(new byte[0]);
    private final Params params = new Params();

    /**
     * The registry argument is ignored here; the generated parser would use it only for
     * extensions, and a proto3 message such as this one declares none.
     */
    public static AesCmacKeyProto parseFrom(ByteString bytes, ExtensionRegistry registry) throws InvalidProtoException {
        AesCmacKeyProto proto = new AesCmacKeyProto();
        ProtoWire in = new ProtoWire(bytes.toByteArray());
        while (in.hasMore()) {
            int tag = (int) in.readVarint();
            int field = tag >>> 3;
            int wireType = tag & 7;
            if (field == 1 && wireType == 0) {
                proto.version = (int) in.readVarint();
            } else if (field == 2 && wireType == 2) {
                proto.keyValue = ByteString.copyFrom(in.readBytes());
            } else if (field == 3 && wireType == 2) {
                ProtoWire p = new ProtoWire(in.readBytes());
                while (p.hasMore()) {
                    int t = (int) p.readVarint();
                    if (t >>> 3 == 1 && (t & 7) == 0) {
                        proto.params.tagSize = (int) p.readVarint();
                    } else {
                        p.skip(t & 7);
                    }
                }
            } else {
                in.skip(wireType);
            }
        }
        return proto;
    }

    public int getVersion() {
        return version;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }

    public Params getParams() {
        return params;
    }

    public static final class Params {
        private int tagSize;

        public int getTagSize() {
            return tagSize;
        }
    }
}
