// Stand-in for Glide's com.bumptech.glide.util.ByteBufferUtil under its shrunk name s6.a_2: d is toFile, handed on to the real one.
package s6;

import com.bumptech.glide.util.ByteBufferUtil;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class a_2 {
    private a_2() {
    }

    public static void d(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
