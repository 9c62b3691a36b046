/*
 * File suffixes whose toString gives the suffix with its dot, such as ".json" for JSON.
 */
package app.net;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
