/*
 * Stateless runnable that SaveContactRunnable posts when an insert is refused because three
 * entries already exist.
 */
package app.handlers;

import app.location.Messages;

public final class MaxItemsLogger implements Runnable {
    public static final MaxItemsLogger INSTANCE = new MaxItemsLogger();
    @Override
    public final void run() {
        Messages.showToast("You can only add three items.");
    }
}
