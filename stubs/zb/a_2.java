// Stand-in for the shrunk factory interface zb.a_2: k hands out a new value.
package zb;

public interface a_2 {
    Object k();
}
