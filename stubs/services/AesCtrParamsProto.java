// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.io.ByteArrayOutputStream;

public final class AesCtrParamsProto {
    private int ivSize;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesCtrParamsProto(), o -> ((AesCtrParamsProto) o).copy());
    }

    public static void setIvSize(AesCtrParamsProto proto, int ivSize) {
        proto.ivSize = ivSize;
    }

    AesCtrParamsProto copy() {
        AesCtrParamsProto c = new AesCtrParamsProto();
        c.ivSize = ivSize;
        return c;
    }

    byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtoWire.writeIntField(out, 1, ivSize);
        return out.toByteArray();
    }
}
