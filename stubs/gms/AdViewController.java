// Stand-in for the Google Mobile Ads SDK internals (play-services-ads, not served) that app/dispatch/ComboHandler names.
package gms;

import java.util.HashMap;
import java.util.Map;

public final class AdViewController {
    public final Map<String, Object> views = new HashMap<>();
}
