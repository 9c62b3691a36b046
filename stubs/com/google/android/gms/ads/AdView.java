// Stand-in for com.google.android.gms.ads.AdView (play-services-ads, not available here).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
