/*
 * Builds a user-agent string from library versions: the versions fixed at construction form
 * baseAgent, and the entries in the shared holder's set are appended on each call.
 */
package version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentProvider implements UserAgentSource {
    public final String baseAgent;
    public final MultiTypeHolder versions;

    public UserAgentProvider(Set<LibraryVersion> set, MultiTypeHolder multiTypeHolder) {
        this.baseAgent = formatVersions(set);
        this.versions = multiTypeHolder;
    }

    /**
     * Writes name/version pairs separated by single spaces in iterator order, so versions a 1 and
     * b 2 give "a/1 b/2", and an empty set gives an empty string.
     */
    public static String formatVersions(Set<LibraryVersion> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            builder.append(next.libraryName());
            builder.append('/');
            builder.append(next.version());
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public final String getUserAgent() {
        Set<LibraryVersion> unmodifiableSet;
        MultiTypeHolder multiTypeHolder = this.versions;
        // The set is wrapped while its own monitor is held.
        synchronized (multiTypeHolder.value) {
            unmodifiableSet = Collections.unmodifiableSet((Set) multiTypeHolder.value);
        }
        // With no extra entries, the base is returned unchanged and no trailing space is added;
        // with base "a/1" and extra entry x/9, the result is "a/1 x/9".
        if (unmodifiableSet.isEmpty()) {
            return this.baseAgent;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(this.baseAgent);
        builder.append(' ');
        MultiTypeHolder multiTypeHolder2 = this.versions;
        synchronized (((Set) multiTypeHolder2.value)) {
            unmodifiableSet = Collections.unmodifiableSet((Set) multiTypeHolder2.value);
        }
        builder.append(formatVersions(unmodifiableSet));
        return builder.toString();
    }
}
