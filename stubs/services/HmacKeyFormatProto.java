// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.io.ByteArrayOutputStream;

public final class HmacKeyFormatProto {
    private HmacParamsProto params;
    private int keySize;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new HmacKeyFormatProto(), o -> ((HmacKeyFormatProto) o).copy());
    }

    public static void setParams(HmacKeyFormatProto proto, HmacParamsProto params) {
        proto.params = params;
    }

    public static void setKeySize(HmacKeyFormatProto proto, int keySize) {
        proto.keySize = keySize;
    }

    HmacKeyFormatProto copy() {
        HmacKeyFormatProto c = new HmacKeyFormatProto();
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
