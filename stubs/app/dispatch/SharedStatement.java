// Stand-in for androidx.room.SharedSQLiteStatement as EntityAdapter (a Room copy) uses it: one statement per query, handed out and taken back.
package app.dispatch;

import sqlite.SqlStatement;

public abstract class SharedStatement {
    public final DatabaseHost database;
    private SqlStatement statement;

    public SharedStatement(DatabaseHost database) {
        this.database = database;
    }

    public SqlStatement acquire() {
        if (statement == null) {
            statement = new SqlStatement() {
            };
        }
        return statement;
    }

    public void release(SqlStatement statement) {
        if (statement == this.statement) {
            this.statement = null;
        }
    }
}
