// Stand-in for transport-runtime's shrunk m7.d_2 (scheduling.persistence.EventStore); only cast to.
package m7;

public interface d_2 {
}
