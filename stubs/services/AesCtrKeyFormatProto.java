// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.io.ByteArrayOutputStream;

public final class AesCtrKeyFormatProto {
    private AesCtrParamsProto params;
    private int keySize;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesCtrKeyFormatProto(), o -> ((AesCtrKeyFormatProto) o).copy());
    }

    public static void setParams(AesCtrKeyFormatProto proto, AesCtrParamsProto params) {
        proto.params = params;
    }

    public static void setKeySize(AesCtrKeyFormatProto proto, int keySize) {
        proto.keySize = keySize;
    }

    AesCtrKeyFormatProto copy() {
        AesCtrKeyFormatProto c = new AesCtrKeyFormatProto();
        c.params = params;
        c.keySize = keySize;
        return c;
    }

    byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtoWire.writeBytesField(out, 1, params == null ? null : params.toBytes());
        ProtoWire.writeIntField(out, 2, keySize);
        return out.toByteArray();
    }
}
