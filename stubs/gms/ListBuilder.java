// Stand-in for the Google Mobile Ads SDK internals (play-services-ads, not served) that app/dispatch/ComboHandler names.
package gms;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListBuilder {
    private final List<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public List build() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
