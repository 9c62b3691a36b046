// Stand-in for AdMob's shrunk callback interface b9.hm0: i_4 takes one value.
package b9;

public interface hm0 {
    void i_4(Object value);
}
