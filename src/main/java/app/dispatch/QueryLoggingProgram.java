/*
 * SqlProgram type passed to TripleRunnable, where it is only null-checked.
 */
package app.dispatch;

import sqlite.SqlProgram;

public final class QueryLoggingProgram implements SqlProgram {
}
