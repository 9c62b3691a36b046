// Stand-in for a video renderer internal (ExoPlayer, bundled with the ads SDK) as GuardedRunnable kind 4 uses it.
package media;

import java.util.concurrent.Semaphore;

import render.FrameSink;

public final class PlaybackRenderer {
    public FrameSink sink;
    public final Semaphore lock = new Semaphore(1);
    public final Source source;

    public PlaybackRenderer(Source source) {
        this.source = source;
    }

    public interface Source {
        Object current();
    }
}
