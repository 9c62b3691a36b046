// Stand-in for the Google Mobile Ads SDK internals (play-services-ads, not served) that app/dispatch/ComboHandler names.
package gms;

import org.json.JSONObject;

public class AdWebView implements JsEventTarget {
    public AdResponse response;
    public AdRequestInfo requestInfo;
    public final java.util.List<String> sentEvents = new java.util.ArrayList<>();

    public void bindResponse(AdResponse response, AdRequestInfo requestInfo) {
        this.response = response;
        this.requestInfo = requestInfo;
    }

    @Override
    public void sendEvent(String name, JSONObject data) {
        sentEvents.add(name + data);
    }
}
