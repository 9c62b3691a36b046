// Stand-in for Firestore's TargetData as TripleRunnable builds it.
package local;

import core.TargetSpec;

/**
 * Lacks the snapshot versions and resume token Firestore's TargetData carries.
 */
public final class TargetRecord {
    public final TargetSpec target;
    public final int targetId;
    public final long sequenceNumber;
    public final TargetPurpose purpose;

    public TargetRecord(TargetSpec target, int targetId, long sequenceNumber, TargetPurpose purpose) {
        this.target = target;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.purpose = purpose;
    }
}
