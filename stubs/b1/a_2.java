// Stands in for androidx.documentfile's DocumentsContractApi19.closeQuietly (documentfile is not in this
// build), used by the copy of DocumentFile.exists() in saved_files.PreviewSavedImages.
package b1;

public final class a_2 {
    private a_2() {
    }

    /** Closes the cursor (or other closeable), ignoring null and any failure while closing. */
    public static void a(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
}
