/*
 * Stateless runnable that shows "Saved to Database". SaveContactRunnable posts it to the UI thread
 * after an insert.
 */
package app.handlers;

import app.location.Messages;

public final class DatabaseSavedLogger implements Runnable {
    public static final DatabaseSavedLogger INSTANCE = new DatabaseSavedLogger();

    @Override
    public final void run() {
        Messages.showToast("Saved to Database");
    }
}
