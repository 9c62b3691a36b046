// Stand-in for transport-runtime's shrunk l7.n_2 (scheduling.jobscheduling.WorkScheduler); only cast to.
package l7;

public interface n_2 {
}
