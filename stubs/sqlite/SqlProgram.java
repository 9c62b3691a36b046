// Stand-in for androidx.sqlite.db.SupportSQLiteProgram (as the Room copies in app/dispatch name it).
package sqlite;

public interface SqlProgram {
}
