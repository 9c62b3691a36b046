// Stands in for firebase-components' RestrictedComponentContainer: hands a factory only the dependencies its component declared.
package registry;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ScopedContainer implements DependencyContainer {
    public final ComponentSpec<?> component;
    public final Map<Class<?>, ? extends Set<?>> available;

    /** available maps each provided type to the instances registered for it. */
    public ScopedContainer(ComponentSpec<?> component, Map<Class<?>, ? extends Set<?>> available) {
        this.component = component;
        this.available = available;
    }

    /** The one instance of a declared dependency, or null when none is registered. */
    public <T> T get(Class<T> type) {
        Set<T> all = getAll(type);
        return all.isEmpty() ? null : all.iterator().next();
    }

    /** Every instance registered for a declared dependency type. */
    public <T> Set<T> getAll(Class<T> type) {
        boolean declared = false;
        for (Dependency dependency : component.dependencies) {
            declared |= dependency.type == type;
        }
        if (!declared) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type + ".");
        }
        Set<?> values = available.get(type);
        Set<T> result = new LinkedHashSet<>();
        if (values != null) {
            for (Object value : values) {
                result.add(type.cast(value));
            }
        }
        return Collections.unmodifiableSet(result);
    }
}
