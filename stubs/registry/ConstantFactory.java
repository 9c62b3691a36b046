// Stands in for the firebase-components factory that always hands out one fixed instance (Component.of/intoSet).
package registry;

public final class ConstantFactory implements ComponentFactory {
    public final Object value;

    public ConstantFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(DependencyContainer container) {
        return value;
    }
}
