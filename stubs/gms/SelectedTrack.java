// Stand-in for the Google Mobile Ads SDK internals (play-services-ads, not served) that app/dispatch/ComboHandler names.
package gms;

public final class SelectedTrack {
    public final int type;
    public final TrackGroupInfo group;
    public final int index;
    public final TrackParameters parameters;
    public final int support;
    public final String label;

    public SelectedTrack(int type, TrackGroupInfo group, int index, TrackParameters parameters, int support, String label) {
        this.type = type;
        this.group = group;
        this.index = index;
        this.parameters = parameters;
        this.support = support;
        this.label = label;
    }
}
