// Stand-in for AdMob's shrunk q7.b_2 (an ad event): a() gives its payload.
package q7;

public interface b_2 {
    Object a();
}
