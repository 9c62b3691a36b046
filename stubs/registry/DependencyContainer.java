// Stands in for com.google.firebase.components.ComponentContainer (firebase-components) as the version copies name it.
package registry;

public interface DependencyContainer {
}
