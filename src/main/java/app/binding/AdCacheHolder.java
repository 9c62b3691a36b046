/*
 * Works in one of two modes chosen by the constructor, and reuses the same fields in each. Built
 * without arguments, it lazily creates two gw clients, each under its own monitor and cached after
 * the first call. Built with an hn2, it handles load events through the five overridden callbacks.
 * updateMediaPeriodId maps each event's tn2 and drops the events it cannot map, and the rest go to
 * a zn2 after adjustMediaLoadData rewrites their two time values.
 */
package app.binding;

import android.content.Context;

import b9.ao2;
import b9.ck1;
import b9.gn;
import b9.gw;
import b9.hn2;
import b9.ln2;
import b9.mn;
import b9.np;
import b9.ql2;
import b9.qn2;
import b9.rl2;
import b9.tn2;
import b9.u8_2;
import b9.vq1;
import b9.w50;
import b9.zn2;

import java.io.IOException;

public final class AdCacheHolder implements ao2, rl2 {

    /**
     * With an hn2, these hold the hn2, a zn2 and a ql2. After the no-argument constructor, the
     * first and third start null and later cache the getSharedClient and getAppClient clients, and
     * the second serves only as a monitor.
     */
    public Object mediaPeriodIdHolder;
    public Object mediaPeriodLoadInfo;
    public Object mediaPeriodCache;

    /**
     * Serves as the monitor for getAppClient and is the first argument to every hn2 call.
     */
    public final Object lock;

    public AdCacheHolder(hn2 mediaPeriodId, Object bufferTime) {
        this.mediaPeriodIdHolder = mediaPeriodId;
        zn2 loadInfo = mediaPeriodId.c;
        this.mediaPeriodLoadInfo = new zn2(loadInfo.b, (tn2) null);
        ql2 cache = mediaPeriodId.d;
        this.mediaPeriodCache = new ql2(cache.b, (tn2) null);
        this.lock = bufferTime;
    }

    public AdCacheHolder() {
        this.lock = new Object();
        this.mediaPeriodLoadInfo = new Object();
    }


    /**
     * Building inside the lock keeps concurrent callers from creating two clients, and later calls
     * return the cached one. The given context is used when getApplicationContext returns null.
     */
    public final gw getAppClient(Context context, w50 executor, ck1 loaderError) {
        synchronized (this.lock) {
            if ((gw) this.mediaPeriodCache == null) {
                Object clientState = gw.b;

                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }

                gn flag = mn.a;

                String flagValue = (String) x7.r_2.d.c.a(flag);

                this.mediaPeriodCache = new gw(appContext, executor, flagValue, loaderError);
            }

            return (gw) this.mediaPeriodCache;
        }
    }

    /**
     * Follows the same lazy pattern as getAppClient but on its own monitor and field, so the two
     * clients are built and cached independently.
     */
    public final gw getSharedClient(Context context, w50 account, ck1 appId) {
        synchronized (this.mediaPeriodLoadInfo) {
            if ((gw) this.mediaPeriodIdHolder == null) {
                Context appContext = context.getApplicationContext();
                this.mediaPeriodIdHolder =
                        new gw(appContext != null ? appContext : context,
                                account, (String) np.a.h(),
                                appId);
            }

            return (gw) this.mediaPeriodIdHolder;
        }
    }

    /**
     * A non-null id that hn2.k cannot map returns false, and the event is dropped; a null id
     * passes through. After hn2.i runs, the zn2 and ql2 are rebuilt from the hn2's current c and d
     * with the new id, but only when vq1.e rejects the id they store.
     */
    public final boolean updateMediaPeriodId(tn2 mediaPeriodId) {
        tn2 newMediaPeriodId;
        if (mediaPeriodId != null) {
            newMediaPeriodId = ((hn2) (this.mediaPeriodIdHolder)).k(this.lock, mediaPeriodId);
            if (newMediaPeriodId == null) {
                return false;
            }
        } else {
            newMediaPeriodId = null;
        }
        ((hn2) (this.mediaPeriodIdHolder)).i(this.lock);

        zn2 loadInfo = (zn2) this.mediaPeriodLoadInfo;
        if (!vq1.e(loadInfo.a, newMediaPeriodId)) {
            zn2 sourceLoadInfo = ((hn2) (this.mediaPeriodIdHolder)).c;
            this.mediaPeriodLoadInfo = new zn2(sourceLoadInfo.b, newMediaPeriodId);
        }

        ql2 cache = (ql2) this.mediaPeriodCache;
        if (!vq1.e(cache.a, newMediaPeriodId)) {
            ql2 sourceCache = ((hn2) (this.mediaPeriodIdHolder)).d;
            this.mediaPeriodCache = new ql2(sourceCache.b, newMediaPeriodId);
        }
        return true;
    }

    @Override
    public final void c(int windowIndex, tn2 mediaPeriodId, ln2 loadEventInfo, qn2 mediaLoadData,
            IOException error, boolean wasCanceled) {
        // All five callbacks share this shape and differ only in the zn2 method they forward to.
        if (updateMediaPeriodId(mediaPeriodId)) {
            ((zn2) (this.mediaPeriodLoadInfo)).d(loadEventInfo, adjustMediaLoadData(mediaLoadData, mediaPeriodId), error,
                    wasCanceled);
        }
    }

    @Override
    public final void d(tn2 mediaPeriodId, ln2 loadEventInfo, qn2 mediaLoadData) {
        if (updateMediaPeriodId(mediaPeriodId)) {
            ((zn2) (this.mediaPeriodLoadInfo)).b(loadEventInfo, adjustMediaLoadData(mediaLoadData, mediaPeriodId));
        }
    }

    @Override
    public final void e(tn2 mediaPeriodId, ln2 loadEventInfo, qn2 mediaLoadData) {
        if (updateMediaPeriodId(mediaPeriodId)) {
            ((zn2) (this.mediaPeriodLoadInfo)).c(loadEventInfo, adjustMediaLoadData(mediaLoadData, mediaPeriodId));
        }
    }

    @Override
    public final void f(tn2 mediaPeriodId, qn2 mediaLoadData) {
        if (updateMediaPeriodId(mediaPeriodId)) {
            ((zn2) (this.mediaPeriodLoadInfo)).a(adjustMediaLoadData(mediaLoadData, mediaPeriodId));
        }
    }

    @Override
    public final void g(tn2 mediaPeriodId, ln2 loadEventInfo, qn2 mediaLoadData) {
        if (updateMediaPeriodId(mediaPeriodId)) {
            ((zn2) (this.mediaPeriodLoadInfo)).e(loadEventInfo, adjustMediaLoadData(mediaLoadData, mediaPeriodId));
        }
    }

    /**
     * Both values go through hn2.j. If they come back unchanged (say 1000 and 5000 in and out),
     * the original object is returned. Otherwise a new qn2 keeps a and b and carries the mapped
     * pair.
     */
    public final qn2 adjustMediaLoadData(qn2 mediaLoadData, tn2 mediaPeriodId) {
        long windowStartTimeMs = mediaLoadData.c;
        windowStartTimeMs = ((hn2) (this.mediaPeriodIdHolder)).j(this.lock, windowStartTimeMs);
        long windowEndTimeMs = mediaLoadData.d;
        windowEndTimeMs = ((hn2) (this.mediaPeriodIdHolder)).j(this.lock, windowEndTimeMs);

        if (windowStartTimeMs == mediaLoadData.c && windowEndTimeMs == mediaLoadData.d) {
            return mediaLoadData;
        }
        int dataType = mediaLoadData.a;
        u8_2 format = mediaLoadData.b;
        return new qn2(dataType, format, windowStartTimeMs, windowEndTimeMs);
    }
}
