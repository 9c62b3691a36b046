// Stand-in for AdMob's shrunk b9.ql2 (its bundled ExoPlayer DrmSessionEventListener.EventDispatcher): listeners and period id.
package b9;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ql2 {
    public final tn2 a;
    public final CopyOnWriteArrayList<ao2> b;

    public ql2(CopyOnWriteArrayList<ao2> listeners, tn2 mediaPeriodId) {
        this.b = listeners;
        this.a = mediaPeriodId;
    }
}
