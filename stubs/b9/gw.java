// Stand-in for AdMob's shrunk b9.gw (an ads client bound to a context): keeps what it was made with.
package b9;

import android.content.Context;

public final class gw {
    /** Class-wide state object of the client. */
    public static final Object b = new Object();

    public final Context context;
    public final w50 executor;
    public final String flagValue;
    public final ck1 loaderError;

    public gw(Context context, w50 executor, String flagValue, ck1 loaderError) {
        this.context = context;
        this.executor = executor;
        this.flagValue = flagValue;
        this.loaderError = loaderError;
    }
}
