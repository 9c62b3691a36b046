/*
 * Speed-dial menu listener that adds nothing to the adapter it extends.
 */
package app.locator;

public final class MapFabMenu extends io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter {}
