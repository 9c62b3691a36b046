// Stand-in for AdMob's shrunk b9.zn2 (its bundled ExoPlayer MediaSourceEventListener.EventDispatcher).
package b9;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each load event on to every listener, for one media period (a). */
public final class zn2 {
    public final tn2 a;
    public final CopyOnWriteArrayList<rl2> b;

    public zn2(CopyOnWriteArrayList<rl2> listeners, tn2 mediaPeriodId) {
        this.b = listeners;
        this.a = mediaPeriodId;
    }

    public void a(qn2 mediaLoadData) {
        for (rl2 listener : b) {
            listener.f(a, mediaLoadData);
        }
    }

    public void b(ln2 loadEventInfo, qn2 mediaLoadData) {
        for (rl2 listener : b) {
            listener.d(a, loadEventInfo, mediaLoadData);
        }
    }

    public void c(ln2 loadEventInfo, qn2 mediaLoadData) {
        for (rl2 listener : b) {
            listener.e(a, loadEventInfo, mediaLoadData);
        }
    }

    public void d(ln2 loadEventInfo, qn2 mediaLoadData, IOException error, boolean wasCanceled) {
        for (rl2 listener : b) {
            // Window index is always 0 here, unlike ExoPlayer's dispatcher, which passes its own
            // window index.
            listener.c(0, a, loadEventInfo, mediaLoadData, error, wasCanceled);
        }
    }

    public void e(ln2 loadEventInfo, qn2 mediaLoadData) {
        for (rl2 listener : b) {
            listener.g(a, loadEventInfo, mediaLoadData);
        }
    }
}
