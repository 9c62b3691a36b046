package app.runner;

/**
 * String building for messages.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** text followed by value as String.valueOf gives it ("null" for null). */
    public static String concat(String text, Object value) {
        return text + String.valueOf(value);
    }
}
