// Stand-in for AdMob's shrunk b9.qn2 (its bundled ExoPlayer MediaLoadData): data type, format and media start/end times.
package b9;

public final class qn2 {
    public final int a;
    public final u8_2 b;
    public final long c;
    public final long d;

    public qn2(int dataType, u8_2 format, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.a = dataType;
        this.b = format;
        this.c = mediaStartTimeMs;
        this.d = mediaEndTimeMs;
    }
}
