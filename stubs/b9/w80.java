// Stand-in for AdMob's shrunk b9.w80 (an ad configuration): the three fields MultiTaskAdapter reads.
package b9;

public class w80 {
    public Object w;
    public Object J;
    public Object K;
}
