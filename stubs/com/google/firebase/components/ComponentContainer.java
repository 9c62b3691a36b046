// Stand-in for com.google.firebase.components.ComponentContainer (firebase-components, not in the
// build): what a component factory may read its dependencies from.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
