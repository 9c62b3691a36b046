// Stand-in for com.google.android.gms.ads.AdActivity (play-services-ads, not available here): the
// activity full-screen ads run in. No ad loads here, so it is never started.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
