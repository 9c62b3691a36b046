// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package flags;

/** Holds the current flag snapshot; readers ask for it on every read. */
public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();

    private volatile Snapshot current = new Snapshot(null);

    public Snapshot get() {
        return current;
    }

    public void set(Object value) {
        current = new Snapshot(value);
    }

    public static final class Snapshot {
        private final Object value;

        public Snapshot(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
