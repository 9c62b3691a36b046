/*
 * Builds registry specs that publish a LibraryVersion, either with the version fixed up front or
 * computed from the Context that the container supplies.
 */
package version;

import android.content.Context;

import registry.ComponentSpec;
import registry.ConstantFactory;
import registry.Dependency;

public final class LibraryVersionComponents {

    /**
     * Turns a dependency, such as a Context, into the version string to report.
     */
    public interface VersionExtractor<T> {
        String extract(T t);
    }

    public static ComponentSpec<?> createVersionComponent(String libraryName, String version) {
        DefaultLibraryVersion defaultLibraryVersion = new DefaultLibraryVersion(libraryName, version);
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new ConstantFactory(defaultLibraryVersion);
        return builder.build();
    }

    public static ComponentSpec<?> createContextVersionComponent(String libraryName, VersionExtractor<Context> versionExtractor) {
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.type = 1;
        // Declaring Context as required lets LibraryVersionFactory fetch it from the container
        // when the component is created.
        builder.add(Dependency.required(Context.class));
        builder.factory = new LibraryVersionFactory(libraryName, versionExtractor);
        return builder.build();
    }
}
