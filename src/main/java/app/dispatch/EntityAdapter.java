/*
 * Runs one prepared statement per entity. A subclass binds the entity's values in bind; handle
 * then executes the statement as an update or delete and returns the affected row count, while
 * insert executes it as an insert. Both borrow the statement with acquire and return it in a
 * finally block, even when binding or execution throws.
 */
package app.dispatch;

import app.net.SharedHelpers;

import sqlite.SqlStatement;

public abstract class EntityAdapter extends SharedStatement {
    public EntityAdapter(DatabaseHost database, int i) {
        super(database);
        SharedHelpers.checkParameterNotNull(database, "database");
    }

    public abstract void bind(SqlStatement statement, Object obj);

    public final int handle(Object obj) {
        SqlStatement statement = acquire();
        try {
            bind(statement, obj);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    public final void insert(Object obj) {
        SqlStatement statement = acquire();
        try {
            bind(statement, obj);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
