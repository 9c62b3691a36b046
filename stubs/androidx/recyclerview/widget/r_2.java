// Stands in for the shrunk string-builder helper (androidx.recyclerview.widget.r) that version.DefaultLibraryVersion calls.
package androidx.recyclerview.widget;

public final class r_2 {
    private r_2() {
    }

    /** Appends both texts and returns the whole builder's text. */
    public static String b(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
