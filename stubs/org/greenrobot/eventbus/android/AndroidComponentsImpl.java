// Stand-in for org.greenrobot.eventbus.android.AndroidComponentsImpl (EventBus 3.3's Android
// library, absent in the served 3.2.0): reading d shows the class is present.
package org.greenrobot.eventbus.android;

public final class AndroidComponentsImpl {
    public static int d = 1;

    private AndroidComponentsImpl() {
    }
}
