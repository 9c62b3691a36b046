/*
 * Lets a wrapping helper hand out the OpenHelper it forwards calls to.
 */
package app.dispatch;

import sqlite.OpenHelper;

public interface DelegatingOpenHelper {
    public OpenHelper getDelegate();
}
