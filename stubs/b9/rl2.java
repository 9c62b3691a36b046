// Stand-in for AdMob's shrunk b9.rl2 (its bundled ExoPlayer MediaSourceEventListener).
package b9;

import java.io.IOException;

public interface rl2 {
    /** Load error. */
    void c(int windowIndex, tn2 mediaPeriodId, ln2 loadEventInfo, qn2 mediaLoadData, IOException error, boolean wasCanceled);

    /** Load completed. */
    void d(tn2 mediaPeriodId, ln2 loadEventInfo, qn2 mediaLoadData);

    /** Load canceled. */
    void e(tn2 mediaPeriodId, ln2 loadEventInfo, qn2 mediaLoadData);

    /** Downstream format changed. */
    void f(tn2 mediaPeriodId, qn2 mediaLoadData);

    /** Load started. */
    void g(tn2 mediaPeriodId, ln2 loadEventInfo, qn2 mediaLoadData);
}
