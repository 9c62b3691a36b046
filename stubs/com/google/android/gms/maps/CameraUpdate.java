// Stands in for Google Play services Maps (play-services-maps): com.google.android.gms.maps.CameraUpdate.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * A camera move made by {@link CameraUpdateFactory}; GoogleMap.moveCamera/animateCamera apply it to
 * the map's current camera and view size.
 */
public final class CameraUpdate {

    /** The move itself: from the current camera (and the map's size in pixels) to the new one. */
    interface Move {
        CameraPosition apply(CameraPosition current, int widthPx, int heightPx, float density);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
