// Stand-in for Tink's AesCmacKey proto message (as bundled in Play-services ads) under its shrunk name b9.p42:
// y is newBuilder, F sets params, E sets key_value, d is toByteString (proto wire format).
package b9;

import java.io.ByteArrayOutputStream;

public final class p42 {
    private Params params;
    private l82 keyValue;

    private p42 copy() {
        p42 result = new p42();
        result.params = params;
        result.keyValue = keyValue;
        return result;
    }

    public static Builder y() {
        return new Builder();
    }

    public static void F(p42 message, Params value) {
        message.params = value;
    }

    public static void E(p42 message, l82 value) {
        message.keyValue = value;
    }

    /** Fields: 1 version (0, not written), 2 key_value, 3 params {1 tag_size}. */
    public l82 d() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (keyValue != null && keyValue.bytes.length > 0) {
            out.write(0x12);
            writeVarint(out, keyValue.bytes.length);
            out.write(keyValue.bytes, 0, keyValue.bytes.length);
        }
        if (params != null) {
            ByteArrayOutputStream inner = new ByteArrayOutputStream();
            if (params.tagSize != 0) {
                inner.write(0x08);
                writeVarint(inner, params.tagSize);
            }
            out.write(0x1a);
            writeVarint(out, inner.size());
            out.write(inner.toByteArray(), 0, inner.size());
        }
        byte[] bytes = out.toByteArray();
        return l82.J(bytes, 0, bytes.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7f) != 0) {
            out.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    /** The AesCmacParams proto. */
    public static final class Params {
        final int tagSize;

        public Params(int tagSize) {
            this.tagSize = tagSize;
        }
    }

    /** GeneratedMessageLite.Builder: g is copyOnWrite, v the message being built, c is build. */
    public static final class Builder {
        public Object v = new p42();
        private boolean shared;

        public void g() {
            if (shared) {
                v = ((p42) v).copy();
                shared = false;
            }
        }

        public Object c() {
            shared = true;
            return v;
        }
    }
}
