// Stand-in for transport-runtime's shrunk m7.c_2 (scheduling.persistence.ClientHealthMetricsStore); only cast to.
package m7;

public interface c_2 {
}
