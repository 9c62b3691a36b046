// Stand-in for the shrunk javax.inject.Provider of transport-runtime's Dagger code.
package uf;

public interface a_2<T> {
    T get();
}
