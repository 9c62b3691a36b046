/*
 * Immutable pair of library name and version that implements LibraryVersion, with equality and
 * hashing based on the two values.
 */
package version;

import androidx.recyclerview.widget.r_2;

import java.util.Objects;

public final class DefaultLibraryVersion extends LibraryVersion {
    public final String libraryName;
    public final String version;

    @Override
    public final String libraryName() {
        return this.libraryName;
    }

    @Override
    public final String version() {
        return this.version;
    }

    public DefaultLibraryVersion(String libraryName, String version) {
        // Both values are required; a null name or version throws NullPointerException with the
        // given message.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any LibraryVersion, not only this class, and compares the name and
        // version strings.
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (!this.libraryName.equals(libraryVersion.libraryName()) || !this.version.equals(libraryVersion.version())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with a name hash of 5 and a version hash of 7, the result is (1000006 *
        // 1000003) ^ 7 in int arithmetic, which wraps on overflow; equal pairs therefore always
        // get equal hashes.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a_2.a("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return r_2.b(builder, this.version, "}");
    }
}
