// Stand-in for a Firestore GrpcCallProvider step queued by PairRunnable's default kind.
package fragments;

public final class PairTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;
    public boolean ran;

    public PairTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
