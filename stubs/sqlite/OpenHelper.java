// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (the members ClosingOpenHelper implements).
package sqlite;

public interface OpenHelper {
    SqlDatabase openDatabase();

    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
