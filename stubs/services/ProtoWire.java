// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.io.ByteArrayOutputStream;

/** Protocol-buffer wire format: varint and length-delimited fields. */
public final class ProtoWire {
    private final byte[] data;
    private int pos;

    public ProtoWire(byte[] data) {
        this.data = data;
    }

    public static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public static void writeIntField(ByteArrayOutputStream out, int field, int value) {
        if (value != 0) {
            writeVarint(out, (long) field << 3);
            writeVarint(out, value);
        }
    }

    public static void writeBytesField(ByteArrayOutputStream out, int field, byte[] value) {
        if (value != null) {
            writeVarint(out, ((long) field << 3) | 2);
            writeVarint(out, value.length);
            out.write(value, 0, value.length);
        }
    }

    public boolean hasMore() {
        return pos < data.length;
    }

    public long readVarint() throws InvalidProtoException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= data.length) {
                throw new InvalidProtoException("Truncated varint");
            }
            byte b = data[pos++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtoException("Malformed varint");
    }

    public byte[] readBytes() throws InvalidProtoException {
        long length = readVarint();
        if (length < 0 || length > data.length - pos) {
            throw new InvalidProtoException("Truncated field");
        }
        byte[] value = new byte[(int) length];
        System.arraycopy(data, pos, value, 0, value.length);
        pos += value.length;
        return value;
    }

    /** Skips a field of the given wire type. */
    public void skip(int wireType) throws InvalidProtoException {
        switch (wireType) {
            case 0: readVarint(); break;
            case 1: advance(8); break;
            case 2: readBytes(); break;
            case 5: advance(4); break;
            default: throw new InvalidProtoException("Unknown wire type " + wireType);
        }
    }

    private void advance(int n) throws InvalidProtoException {
        if (n > data.length - pos) {
            throw new InvalidProtoException("Truncated field");
        }
        pos += n;
    }
}
