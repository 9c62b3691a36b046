// Stand-in for the renamed crash-report file payload (file name plus raw contents) that
// CallbackAdapter.parse builds from JSON.
package app.reportmodel;

public final class ReportFile {
    private final String filename;
    private final byte[] contents;

    private ReportFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    public static final class Builder {
        private String filename;
        private byte[] contents;

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder setContents(byte[] contents) {
            this.contents = contents;
            return this;
        }

        public ReportFile build() {
            if (filename == null || contents == null) {
                throw new IllegalStateException("Missing required properties:" + (filename == null ? " filename" : "") + (contents == null ? " contents" : ""));
            }
            return new ReportFile(filename, contents);
        }
    }
}
