// Stand-in for kotlinx-coroutines' NullSurrogate under its shrunk name h.a_2: u is the NULL symbol stored for a null value.
package h;

public final class a_2 {
    public static final Object u = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private a_2() {
    }
}
