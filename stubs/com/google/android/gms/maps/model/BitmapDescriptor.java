// Stands in for Google Play services Maps (play-services-maps): com.google.android.gms.maps.model.BitmapDescriptor.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Image of a marker, made by {@link BitmapDescriptorFactory}: either a bitmap, a drawable resource
 * or the default pin (with its hue).
 */
public final class BitmapDescriptor {

    final Bitmap bitmap;
    final int resourceId;
    final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }

    @Override
    public String toString() {
        if (bitmap != null) return "BitmapDescriptor{bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + "}";
        if (resourceId != 0) return "BitmapDescriptor{resource 0x" + Integer.toHexString(resourceId) + "}";
        return "BitmapDescriptor{default marker, hue " + hue + "}";
    }
}
