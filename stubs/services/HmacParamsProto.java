// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.io.ByteArrayOutputStream;

/** HMAC parameters: the hash (enum number) and the tag size. */
public final class HmacParamsProto {
    public final int hash;
    public final int tagSize;

    public HmacParamsProto(int hash, int tagSize) {
        this.hash = hash;
        this.tagSize = tagSize;
    }

    byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtoWire.writeIntField(out, 1, hash);
        ProtoWire.writeIntField(out, 2, tagSize);
        return out.toByteArray();
    }
}
