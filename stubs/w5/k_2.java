// Stand-in for Glide's com.bumptech.glide.load.ResourceEncoder under its shrunk name w5.k_2: encode (f) and getEncodeStrategy (b).
package w5;

import java.io.File;

public interface k_2 {
    boolean f(Object data, File file, h_2 options);

    c_2 b(h_2 options);
}
