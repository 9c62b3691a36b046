// Stands in for the library's handle on a Source that version.MultiTypeHolder creates.
package supplier;

public final class SourceHandle {
    public final Source source;

    public SourceHandle(Source source) {
        this.source = source;
    }
}
