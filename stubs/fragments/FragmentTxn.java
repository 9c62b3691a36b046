// Stand-in for androidx BackStackRecord (a fragment transaction) as PairRunnable kind 3 uses it.
package fragments;

public final class FragmentTxn {
    public final FragmentRegistry registry;
    private Object fragment;
    private String tag;

    public FragmentTxn(FragmentRegistry registry) {
        this.registry = registry;
    }

    public FragmentTxn addOp(int containerId, Object fragment, String tag, int command) {
        this.fragment = fragment;
        this.tag = tag;
        return this;
    }

    public int commit() {
        if (fragment != null) {
            registry.pending.put(tag, fragment);
        }
        return 0;
    }
}
