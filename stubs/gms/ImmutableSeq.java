// Stand-in for the Google Mobile Ads SDK internals (play-services-ads, not served) that app/dispatch/ComboHandler names.
package gms;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableSeq {
    public final List<Object> items;

    public ImmutableSeq(List<Object> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }
}
