// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (the members the Room copies in app/dispatch call).
package sqlite;

public interface SqlStatement {
    default int executeUpdateDelete() {
        return 0;
    }

    default long executeInsert() {
        return -1L;
    }
}
