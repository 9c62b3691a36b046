// Stands in for com.google.firebase.components.Component (firebase-components) and its Builder as the version copies name them.
package registry;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ComponentSpec<T> {
    public final Class<T> providedType;
    public final Set<Dependency> dependencies;
    /** 0 = a single value, 1 = one entry of a set of values. */
    public final int type;
    public final ComponentFactory factory;

    private ComponentSpec(Class<T> providedType, Set<Dependency> dependencies, int type, ComponentFactory factory) {
        this.providedType = providedType;
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.type = type;
        this.factory = factory;
    }

    public static Builder builder(Class<?> providedType) {
        return new Builder(providedType);
    }

    public static final class Builder {
        public final Class<?> providedType;
        public final Set<Dependency> dependencies = new LinkedHashSet<>();
        public int type;
        public ComponentFactory factory;

        Builder(Class<?> providedType) {
            if (providedType == null) {
                throw new NullPointerException("Null interface");
            }
            this.providedType = providedType;
        }

        public Builder add(Dependency dependency) {
            if (dependency == null) {
                throw new NullPointerException("Null dependency");
            }
            // Only the one provided type is checked here; firebase-components also refuses a
            // dependency on any additional interface the component provides.
            if (dependency.type == providedType) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public ComponentSpec<?> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new ComponentSpec(providedType, new LinkedHashSet<>(dependencies), type, factory);
        }
    }
}
