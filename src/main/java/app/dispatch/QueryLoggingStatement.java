/*
 * SqlStatement that carries a query callback delegate, like QueryLoggingDatabase does.
 */
package app.dispatch;

import sqlite.SqlStatement;

public final class QueryLoggingStatement implements SqlStatement {
    public DatabaseHost.QueryCallback delegate;
}
