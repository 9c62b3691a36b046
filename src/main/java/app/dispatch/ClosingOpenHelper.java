/*
 * Wraps another OpenHelper. getDelegate, the database name and the write-ahead-logging switch all
 * go to delegate, while close() goes to the ClosingDatabase held in database.
 */
package app.dispatch;

import java.util.Objects;

import sqlite.OpenHelper;
import sqlite.SqlDatabase;

public final class ClosingOpenHelper
        implements OpenHelper,
        DelegatingOpenHelper {
    /**
     * The wrapped helper; it must be set before getDatabaseName or setWriteAheadLoggingEnabled is
     * called, since both dereference it directly.
     */
    public OpenHelper delegate;
    /**
     * Target of close(); openDatabase checks it with requireNonNull.
     */
    public ClosingOpenHelper.ClosingDatabase database;

    @Override
    public final SqlDatabase openDatabase() {
        Objects.requireNonNull(this.database);
        throw null;
    }

    @Override
    public final OpenHelper getDelegate() {
        return this.delegate;
    }

    @Override
    public final void close() {
        this.database.close();
    }

    @Override
    public final String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        this.delegate.setWriteAheadLoggingEnabled(z);
    }

    public static final class ClosingDatabase implements SqlDatabase {
        @Override
        public final void close() {
            throw null;
        }
    }
}
