// Stand-in for AdMob's shrunk b9.hn2 (its bundled ExoPlayer CompositeMediaSource): its two event dispatchers and id mappings.
package b9;

import java.util.concurrent.CopyOnWriteArrayList;

/** The mappings are CompositeMediaSource's defaults: child ids, windows and times pass through unchanged. */
public class hn2 {
    public zn2 c = new zn2(new CopyOnWriteArrayList<>(), null);
    public ql2 d = new ql2(new CopyOnWriteArrayList<>(), null);

    /** Period id of the composite source for a child's period id. */
    public tn2 k(Object childSourceId, tn2 mediaPeriodId) {
        return mediaPeriodId;
    }

    /** Window index of the composite source for a child source. */
    public int i(Object childSourceId) {
        return 0;
    }

    /** Media time of the composite source for a child's media time. */
    public long j(Object childSourceId, long mediaTimeMs) {
        return mediaTimeMs;
    }
}
