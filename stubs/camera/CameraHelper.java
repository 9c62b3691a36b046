// Stands in for Kotlin's listOf(vararg) under the name app.constraints.ConstraintsTracker calls.
package camera;

import java.util.Arrays;
import java.util.List;

public final class CameraHelper {
    private CameraHelper() {
    }

    /** A fixed-size list view of the given elements, in order. */
    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }
}
