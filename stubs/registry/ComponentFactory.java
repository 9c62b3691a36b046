// Stands in for com.google.firebase.components.ComponentFactory (firebase-components) as the version copies name it.
package registry;

public interface ComponentFactory {
    /** Creates the component's instance from the dependencies it declared. */
    Object create(DependencyContainer container);
}
