// Stands in for Glide's ResourceTranscoder under the method name version.MultiTypeHolder (kind 1) implements.
package transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceConverter {
    /** Converts the given resource, for example a Bitmap resource into a BitmapDrawable one. */
    Resource applyResources(Resource resource, Options options);
}
