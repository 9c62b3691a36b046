// Stand-in for the Google Mobile Ads SDK internals (play-services-ads, not served) that app/dispatch/ComboHandler names.
package gms;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface RequestCallback {
    void onTouchEvent(MotionEvent event);

    JSONObject getRequestJson();

    JSONObject getResponseJson();
}
