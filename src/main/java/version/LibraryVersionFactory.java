/*
 * Creates a LibraryVersion on demand by reading the Context from the container and passing it to
 * the stored extractor.
 */
package version;

import android.content.Context;

import registry.ComponentFactory;
import registry.DependencyContainer;
import registry.ScopedContainer;

public final class LibraryVersionFactory implements ComponentFactory {
    public final LibraryVersionComponents.VersionExtractor extractor;
    public final String libraryName;

    public LibraryVersionFactory(String libraryName, LibraryVersionComponents.VersionExtractor versionExtractor) {
        this.libraryName = libraryName;
        this.extractor = versionExtractor;
    }

    @Override
    public final Object create(DependencyContainer container) {
        // The extractor must return a non-null string, because DefaultLibraryVersion rejects a
        // null version with NullPointerException.
        return new DefaultLibraryVersion(this.libraryName, this.extractor.extract(((ScopedContainer) container).get(Context.class)));
    }
}
