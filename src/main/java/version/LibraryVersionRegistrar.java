/*
 * Registry factory that collects every registered LibraryVersion into a UserAgentProvider, plus
 * two small mapping helpers.
 */
package version;

import java.util.Set;

import registry.ComponentFactory;
import registry.DependencyContainer;
import registry.ScopedContainer;

public final class LibraryVersionRegistrar implements ComponentFactory {
    public static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();

    @Override
    public Object create(DependencyContainer container) {
        Set<LibraryVersion> set = ((ScopedContainer) container).getAll(LibraryVersion.class);
        MultiTypeHolder multiTypeHolder = MultiTypeHolder.instance;
        // Double-checked locking on the volatile instance creates one shared holder; its
        // no-argument constructor supplies the empty HashSet that UserAgentProvider reads.
        if (multiTypeHolder == null) {
            synchronized (MultiTypeHolder.class) {
                multiTypeHolder = MultiTypeHolder.instance;
                if (multiTypeHolder == null) {
                    multiTypeHolder = new MultiTypeHolder();
                    MultiTypeHolder.instance = multiTypeHolder;
                }
            }
        }
        return new UserAgentProvider(set, multiTypeHolder);
    }

    /**
     * Maps 1 to 1 and 2 to -1; any other input reaches throw null, which throws
     * NullPointerException.
     */
    public static int toSignValue(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return -1;
        }
        throw null;
    }

    /**
     * Maps 1 through 5 to 0 through 4, so for example 3 gives 2; any other value throws
     * NullPointerException.
     */
    public static long toLongIndex(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            default:
                throw null;
        }
    }
}
