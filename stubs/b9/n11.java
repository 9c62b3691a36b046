// Stand-in for AdMob's shrunk b9.n11 (a buffered offline ping): time, query id, url and state.
package b9;

public class n11 {
    public long a;
    public String b;
    public String c;
    public int d;
}
