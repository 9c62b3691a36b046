// Stand-in for a coroutines thread-context marker (ModeRunnable default kind).
package hints;

public final class ThreadHint {
}
