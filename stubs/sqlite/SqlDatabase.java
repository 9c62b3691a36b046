// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (the members the Room copies in app/dispatch call).
package sqlite;

public interface SqlDatabase {
    default void close() {
    }
}
