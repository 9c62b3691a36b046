// Stand-in for androidx.sqlite.db.SupportSQLiteQuery (as TripleRunnable names it).
package sqlite;

public interface SqlQuery {
    String getSql();
}
