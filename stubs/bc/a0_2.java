// Stands in for a shrinker-made StringBuilder helper: appends an int and a string and returns the text.
package bc;

public final class a0_2 {
    private a0_2() {
    }

    public static String c(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
