// Stand-in for a Play-services measurement flag type under its shrunk name t9.g1; only held.
package t9;

public final class g1 {
}
