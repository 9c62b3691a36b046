// Stand-in for the Google Mobile Ads SDK internals (play-services-ads, not served) that app/dispatch/ComboHandler names.
package gms;

import java.util.List;

public interface TrackInfoFactory {
    List createTrackInfos(int type, TrackGroupInfo group, int[] support);
}
