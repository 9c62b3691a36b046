/*
 * Holds the query callback that the queued runnables notify when a query runs.
 */
package app.dispatch;

import sqlite.SqlDatabase;

public final class QueryLoggingDatabase implements SqlDatabase {
    public DatabaseHost.QueryCallback delegate;
}
