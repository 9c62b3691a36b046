// Stand-in for a holder of the default ThreadHint (ModeRunnable default kind).
package support;

import hints.ThreadHint;

public final class Defaults {
    public static final ThreadHint hint = new ThreadHint();

    private Defaults() {
    }
}
