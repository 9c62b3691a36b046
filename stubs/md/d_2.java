// Stand-in for the shrunk md.d_2: a named state constant with its kind; only constructed.
package md;

public final class d_2 {
    private final String name;
    private final int kind;

    public d_2(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name;
    }
}
