// Stand-in for the Google Mobile Ads SDK internals (play-services-ads, not served) that app/dispatch/ComboHandler names.
package gms;

import org.json.JSONObject;

public interface JsEventTarget {
    void sendEvent(String name, JSONObject data);
}
