// Stand-in for the shrunk marker interface ee.a_2; AppHelpers calls none of its members.
package ee;

public interface a_2 {
}
