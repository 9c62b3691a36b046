// Stands in for the shrunk string-builder helper (android.support.v4.media.a) that version and app.constraints copies call.
package android.support.v4.media;

public final class a_2 {
    private a_2() {
    }

    /** A new builder that starts with the given text. */
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
