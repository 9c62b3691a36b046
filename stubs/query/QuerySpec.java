// Stand-in for Firestore's Query as app.tasks.DeferredAction names it: turned into the target the
// local store allocates.
package query;

public class QuerySpec {
    public final String path;

    public QuerySpec(String path) {
        this.path = path;
    }

    public Object toTarget() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QuerySpec && ((QuerySpec) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "Query(" + path + ")";
    }
}
