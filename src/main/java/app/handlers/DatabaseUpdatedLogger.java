/*
 * Stateless runnable that shows "Updated in Database". SaveContactRunnable posts it to the UI
 * thread after an update.
 */
package app.handlers;

import app.location.Messages;

public final class DatabaseUpdatedLogger implements Runnable {
    public static final DatabaseUpdatedLogger INSTANCE = new DatabaseUpdatedLogger();

    @Override
    public final void run() {
        Messages.showToast("Updated in Database");
    }
}
