// Stand-in for protobuf's ByteString under its shrunk name be.h_2: size, and i is byteAt.
package be;

public final class h_2 {
    private final byte[] bytes;

    public h_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte i(int index) {
        return bytes[index];
    }
}
