// Stand-in for io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter (fab-speed-dial, not served):
// the menu listener of a speed-dial menu; each hook answers what the library's adapter answers.
package io.github.yavski.fabspeeddial;

import android.view.MenuItem;

public class SimpleMenuListenerAdapter implements FabSpeedDial.MenuListener {

    /** Called before the menu opens; true lets it open. */
    public boolean onPrepareMenu(android.view.Menu navigationMenu) {
        return true;
    }

    /** Called with the tapped item; true when the item was handled. */
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }

    public void onMenuClosed() {
    }
}
