// Stand-in for the shrunk Play-services measurement flags supplier k9.fa_2: v is the shared supplier,
// a_6 hands out the flags, I reads the flag. No Phenotype service is here, so the flag has its built-in default.
package k9;

import t9.f1_2;

public final class fa_2 implements f1_2 {
    public static final fa_2 v = new fa_2();

    private final Flags flags = () -> Boolean.FALSE;

    @Override
    public Flags a_6() {
        return flags;
    }

    /** The flags object the supplier hands out. */
    public interface Flags {
        Object I();
    }
}
