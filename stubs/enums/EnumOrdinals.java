// Stand-in for the R8 enum-unboxing helper that app.tasks.DeferredAction calls: the unboxed enum
// values start at 1, so the ordinal is one less.
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinalOf(int unboxed) {
        if (unboxed == 0) {
            throw null;
        }
        return unboxed - 1;
    }
}
