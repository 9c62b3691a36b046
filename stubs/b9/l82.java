// Stand-in for protobuf's ByteString (as bundled in Play-services ads) under its shrunk name b9.l82: J is copyFrom.
package b9;

import java.util.Arrays;

public final class l82 {
    final byte[] bytes;

    private l82(byte[] bytes) {
        this.bytes = bytes;
    }

    public static l82 J(byte[] data, int offset, int size) {
        return new l82(Arrays.copyOfRange(data, offset, offset + size));
    }
}
