// Stand-in for a shrunk library class (not identifiable from the app's merged code, and not in the
// build) whose T(message, value) NumberSearchAction.then calls on a task result.
package se;

public class o0_2 {
    /** Hands the message on with the given value and returns what is to be the next task's result. */
    public Object T(u0_2 message, Object value) {
        return message;
    }
}
