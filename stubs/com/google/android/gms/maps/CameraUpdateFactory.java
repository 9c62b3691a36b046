// Stands in for Google Play services Maps (play-services-maps): com.google.android.gms.maps.CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Makes camera moves. Unlike the real factory it needs no map to be initialised first. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        Preconditions.checkNotNull(latLng, "latLng must not be null");
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        Preconditions.checkNotNull(latLng, "latLng must not be null");
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    /**
     * Fits the bounds into the map's view less {@code padding} pixels on each side, with bearing
     * and tilt 0: the largest zoom at which the whole rectangle shows.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        Preconditions.checkNotNull(bounds, "bounds must not be null");
        return new CameraUpdate((current, w, h, density) -> {
            double availableW = Math.max(1, w - 2 * padding);
            double availableH = Math.max(1, h - 2 * padding);
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan < 0) {
                lngSpan += 360.0d;
            }
            double fractionX = lngSpan / 360.0d;
            double ySouth = Projection.mercatorY(bounds.southwest.latitude);
            double yNorth = Projection.mercatorY(bounds.northeast.latitude);
            double fractionY = ySouth - yNorth;
            double tile = Projection.TILE_DP * density;
            double zoomX = fractionX > 0 ? log2(availableW / tile / fractionX) : Double.MAX_VALUE;
            double zoomY = fractionY > 0 ? log2(availableH / tile / fractionY) : Double.MAX_VALUE;
            float zoom = (float) Math.min(zoomX, zoomY);
            LatLng target = new LatLng(Projection.latitudeOf((ySouth + yNorth) / 2.0d), bounds.getCenter().longitude);
            return new CameraPosition(target, zoom, 0.0f, 0.0f);
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0d);
    }
}
