// Stands in for Google Play services Maps (play-services-maps): com.google.android.gms.maps.Projection.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Converts between points on the map's view and positions on the earth for the camera it was made
 * with (Web Mercator, 256 dp tiles, bearing applied, tilt ignored).
 */
public final class Projection {

    static final double TILE_DP = 256.0d;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double worldSize;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.worldSize = TILE_DP * density * Math.pow(2.0d, camera.zoom);
    }

    /**
     * Only the earth-to-screen direction exists in this stub; the real Projection also has
     * fromScreenLocation and getVisibleRegion.
     */
    public Point toScreenLocation(LatLng location) {
        double dx = (mercatorX(location.longitude) - mercatorX(camera.target.longitude)) * worldSize;
        if (dx > worldSize / 2) dx -= worldSize;
        if (dx < -worldSize / 2) dx += worldSize;
        double dy = (mercatorY(location.latitude) - mercatorY(camera.target.latitude)) * worldSize;
        double angle = Math.toRadians(-camera.bearing);
        double rx = dx * Math.cos(angle) - dy * Math.sin(angle);
        double ry = dx * Math.sin(angle) + dy * Math.cos(angle);
        return new Point((int) Math.round(width / 2.0d + rx), (int) Math.round(height / 2.0d + ry));
    }

    static double mercatorX(double longitude) {
        return (longitude + 180.0d) / 360.0d;
    }

    static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999d, Math.min(0.9999d, Math.sin(Math.toRadians(latitude))));
        return 0.5d - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeOf(double mercatorY) {
        return 90.0d - 360.0d * Math.atan(Math.exp((mercatorY - 0.5d) * 2 * Math.PI)) / Math.PI;
    }
}
