// Stand-in for io.reactivex.rxjava3.functions.Consumer (rxjava, not in the build).
package io.reactivex.rxjava3.functions;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T t) throws Throwable;
}
