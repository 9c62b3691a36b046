// Stands in for Kotlin's joinToString$default under the name app.constraints.ConstraintsTracker calls.
package collections;

import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Joins the elements, each mapped through transform when it is not null. Bits of defaults pick
     * the default for separator (1: ", "), prefix (2: "") and postfix (4: "").
     */
    public static String joinToString(Iterable<?> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        StringBuilder builder = new StringBuilder(prefix);
        int count = 0;
        for (Object element : elements) {
            if (count++ > 0) {
                builder.append(separator);
            }
            builder.append(transform != null ? transform.invoke(element) : element);
        }
        return builder.append(postfix).toString();
    }
}
