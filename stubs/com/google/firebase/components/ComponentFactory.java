// Stand-in for com.google.firebase.components.ComponentFactory (firebase-components, not in the
// build): makes a component instance.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
