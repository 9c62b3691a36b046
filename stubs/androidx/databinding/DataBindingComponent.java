// Stands in for androidx.databinding:databinding-runtime (not served): DataBindingComponent.
package androidx.databinding;

/**
 * Holder of the binding adapters a layout's bindings use. The app declares no instance adapters,
 * so it is empty.
 */
public interface DataBindingComponent {
}
