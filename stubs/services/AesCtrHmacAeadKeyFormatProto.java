// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.io.ByteArrayOutputStream;

public final class AesCtrHmacAeadKeyFormatProto {
    private AesCtrKeyFormatProto aesCtrKeyFormat;
    private HmacKeyFormatProto hmacKeyFormat;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesCtrHmacAeadKeyFormatProto(), o -> ((AesCtrHmacAeadKeyFormatProto) o).copy());
    }

    public static void setAesCtrKeyFormat(AesCtrHmacAeadKeyFormatProto proto, AesCtrKeyFormatProto format) {
        proto.aesCtrKeyFormat = format;
    }

    public static void setHmacKeyFormat(AesCtrHmacAeadKeyFormatProto proto, HmacKeyFormatProto format) {
        proto.hmacKeyFormat = format;
    }

    AesCtrHmacAeadKeyFormatProto copy() {
        AesCtrHmacAeadKeyFormatProto c = new AesCtrHmacAeadKeyFormatProto();
        c.aesCtrKeyFormat = aesCtrKeyFormat;
        c.hmacKeyFormat = hmacKeyFormat;
        return c;
    }

    public ByteString toByteString() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtoWire.writeBytesField(out, 1, aesCtrKeyFormat == null ? null : aesCtrKeyFormat.toBytes());
        ProtoWire.writeBytesField(out, 2, hmacKeyFormat == null ? null : hmacKeyFormat.toBytes());
        return ByteString.copyFrom(out.toByteArray());
    }
}
