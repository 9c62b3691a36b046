// Stand-in for a shrunk library message type (not identifiable from the app's merged code, and not
// in the build) that NumberSearchAction.then passes to o0_2.T.
package se;

public class u0_2 {
}
