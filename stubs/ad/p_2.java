// Stand-in for a shrunk library class (not identifiable from the app's merged code, and not in the
// build) whose field c NumberSearchAction.then hands on.
package ad;

public class p_2 {
    public Object c;
}
