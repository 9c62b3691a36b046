// Stand-in for Firestore's LocalStore as TripleRunnable's allocateTarget step uses it.
package local;

import java.util.ArrayList;
import java.util.List;

public class LocalStore {
    public final IdGenerator targetIdGenerator = new IdGenerator();
    public final Persistence persistence = new Persistence();
    public final TargetCache targetCache = new TargetCache();

    public static final class IdGenerator {
        /**
         * Always starts at 2 and steps by 2 (2, 4, 6), whereas Firestore seeds its target-cache
         * generator from the highest target id already stored.
         */
        private int next = 2;

        public int next() {
            int id = next;
            next += 2;
            return id;
        }
    }

    public static final class Sequencer {
        private long sequence;

        public long currentSequence() {
            return sequence;
        }
    }

    public static final class Persistence {
        private final Sequencer sequencer = new Sequencer();

        public Sequencer sequencer() {
            return sequencer;
        }
    }

    public static final class TargetCache {
        public final List<TargetRecord> targets = new ArrayList<>();

        public void addTarget(TargetRecord record) {
            targets.add(record);
        }
    }

    public static final class AllocationResult {
        public int targetId;
        public TargetRecord targetData;
    }
}
