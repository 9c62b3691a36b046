// Stands in for com.google.firebase.components.Dependency (firebase-components) as the version copies name it.
package registry;

public final class Dependency {
    public final Class<?> type;
    public final boolean required;

    private Dependency(Class<?> type, boolean required) {
        this.type = type;
        this.required = required;
    }

    /** A dependency that must be present when the component is created. */
    public static Dependency required(Class<?> type) {
        return new Dependency(type, true);
    }
}
