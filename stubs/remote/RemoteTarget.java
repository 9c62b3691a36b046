// Stand-in for Firestore's TargetData as app.tasks.DeferredAction names it: an allocated target.
package remote;

public class RemoteTarget {
    public final Object target;
    public final int targetId;

    public RemoteTarget(Object target, int targetId) {
        this.target = target;
        this.targetId = targetId;
    }
}
