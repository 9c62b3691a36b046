// Stand-in for Glide's com.bumptech.glide.load.resource.gif.GifDrawable under its shrunk name app.support.c_2:
// its state (u) holds the frame loader (a), whose decoder (a) gives the GIF's bytes (b = getData).
package app.support;

import java.nio.ByteBuffer;

public class c_2 {
    public final State u;

    public c_2(ByteBuffer data) {
        this.u = new State(new FrameLoader(() -> data));
    }

    /** GifDrawable.GifState. */
    public static final class State {
        public final FrameLoader a;

        public State(FrameLoader frameLoader) {
            this.a = frameLoader;
        }
    }

    /** GifFrameLoader: holds the decoder. */
    public static final class FrameLoader {
        public final Decoder a;

        public FrameLoader(Decoder decoder) {
            this.a = decoder;
        }
    }

    /** GifDecoder: b is getData, the encoded GIF. */
    public interface Decoder {
        ByteBuffer b();
    }
}
