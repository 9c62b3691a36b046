// Stand-in for the Google Mobile Ads SDK internals (play-services-ads, not served) that app/dispatch/ComboHandler names.
package gms;

import java.util.Collections;

public final class TrackDefaults {
    public static final ImmutableSeq empty = new ImmutableSeq(Collections.emptyList());

    private TrackDefaults() {
    }
}
