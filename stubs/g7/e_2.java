// Stand-in for transport-runtime's shrunk g7.e_2 (runtime.backends.BackendRegistry); only cast to.
package g7;

public interface e_2 {
}
