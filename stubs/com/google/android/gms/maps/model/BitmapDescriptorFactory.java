// Stands in for Google Play services Maps (play-services-maps): com.google.android.gms.maps.model.BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.common.internal.Preconditions;

/** Makes marker images. Unlike the real factory it needs no map to be initialised first. */
public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(null, 0, HUE_RED);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        Preconditions.checkNotNull(image, "image must not be null");
        return new BitmapDescriptor(image, 0, HUE_RED);
    }
}
