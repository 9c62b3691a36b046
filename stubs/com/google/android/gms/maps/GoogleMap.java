// Stands in for Google Play services Maps (play-services-maps): com.google.android.gms.maps.GoogleMap.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map a SupportMapFragment hands to onMapReady. It keeps its markers, lines, camera,
 * map type, style and layers, and draws them on the fragment's view. Camera listeners are called on
 * the main looper after a move, as the real map does once the move is shown.
 */
public class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final float MIN_ZOOM = 2.0f;
    private static final float MAX_ZOOM = 21.0f;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationButtonClickListener {
        /** Returns true when it handled the click; false lets the map centre on the user. */
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationClickListener {
        void onMyLocationClick(Location location);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings(this);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private int nextId;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0d, 0.0d), MIN_ZOOM, 0.0f, 0.0f);
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions mapStyle;
    private boolean trafficEnabled;
    private boolean buildingsEnabled = true;
    private boolean myLocationEnabled;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;
    private OnMyLocationClickListener onMyLocationClickListener;
    private MapSurfaceView view;

    GoogleMap(Context context) {
        this.context = context.getApplicationContext();
    }

    // ---- type, style, layers

    public final void setMapType(int type) {
        mapType = type;
        invalidate();
    }

    public final int getMapType() {
        return mapType;
    }

    /** Takes a JSON array of style rules; answers false (and keeps the old style) when it is not one. */
    public final boolean setMapStyle(MapStyleOptions style) {
        if (style == null) {
            mapStyle = null;
            invalidate();
            return true;
        }
        try {
            new JSONArray(String.valueOf(style.getJson()));
        } catch (JSONException e) {
            return false;
        }
        mapStyle = style;
        invalidate();
        return true;
    }

    public final void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        invalidate();
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    /** Like the real map, needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION to switch on. */
    public final void setMyLocationEnabled(boolean enabled) {
        if (enabled && !hasLocationPermission()) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
        refreshControls();
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- overlays

    public final Marker addMarker(MarkerOptions options) {
        Preconditions.checkNotNull(options, "MarkerOptions must not be null.");
        Marker marker = new Marker(this, "m" + nextId++, options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Preconditions.checkNotNull(options, "PolylineOptions must not be null.");
        Polyline polyline = new Polyline(this, "pl" + nextId++, options);
        polylines.add(polyline);
        invalidate();
        return polyline;
    }

    /** Removes every marker and line; camera, type and layers stay. */
    public final void clear() {
        markers.clear();
        polylines.clear();
        invalidate();
    }

    /** Stand-in only: called by Marker/Polyline.remove(). */
    public final void removeOverlay(Object overlay) {
        markers.remove(overlay);
        polylines.remove(overlay);
        invalidate();
    }

    /** Stand-in only (no such getter on the real map): the markers now on the map, oldest first. */
    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Stand-in only: the lines now on the map. */
    public final List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    // ---- camera

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void moveCamera(CameraUpdate update) {
        Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
        applyCamera(update);
    }

    /** Ends where moveCamera would; the stand-in shows no frames in between. */
    public final void animateCamera(CameraUpdate update) {
        Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
        applyCamera(update);
    }

    public final Projection getProjection() {
        DisplayMetrics metrics = metrics();
        return new Projection(cameraPosition, width(metrics), height(metrics), metrics.density);
    }

    private void applyCamera(CameraUpdate update) {
        DisplayMetrics metrics = metrics();
        CameraPosition next = update.move.apply(cameraPosition, width(metrics), height(metrics), metrics.density);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        cameraPosition = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        invalidate();
        mainHandler.post(() -> {
            if (onCameraMoveListener != null) {
                onCameraMoveListener.onCameraMove();
            }
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    // ---- listeners

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    /** The stand-in has nothing to load: the callback runs on the main looper once. */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            mainHandler.post(callback::onMapLoaded);
        }
    }

    public final void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        onMyLocationButtonClickListener = listener;
    }

    public final void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
        onMyLocationClickListener = listener;
    }

    // ---- the fragment's view

    void attachView(MapSurfaceView view) {
        this.view = view;
        refreshControls();
    }

    void detachView(MapSurfaceView view) {
        if (this.view == view) {
            this.view = null;
        }
    }

    void refreshControls() {
        if (view != null) {
            view.showMyLocationButton(myLocationEnabled && uiSettings.isMyLocationButtonEnabled());
        }
    }

    List<Marker> markersForDrawing() {
        return markers;
    }

    List<Polyline> polylinesForDrawing() {
        return polylines;
    }

    /** The my-location button: the listener first; unhandled, the camera goes to the last fix. */
    void onMyLocationButtonClicked() {
        if (onMyLocationButtonClickListener != null && onMyLocationButtonClickListener.onMyLocationButtonClick()) {
            return;
        }
        Location location = lastKnownLocation();
        if (location != null) {
            animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
    }

    /** A tap on the my-location dot. */
    void onMyLocationDotClicked() {
        Location location = lastKnownLocation();
        if (onMyLocationClickListener != null && location != null) {
            onMyLocationClickListener.onMyLocationClick(location);
        }
    }

    /** The newest fix LocationManager holds, or null (the real map asks its own location source). */
    Location lastKnownLocation() {
        if (!myLocationEnabled || !hasLocationPermission()) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private boolean hasLocationPermission() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void invalidate() {
        if (view != null) {
            view.invalidate();
        }
    }

    private DisplayMetrics metrics() {
        return view != null ? view.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    /** The view's size; before layout (or without a view) the screen's, where the real map would throw. */
    private int width(DisplayMetrics metrics) {
        return view != null && view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
    }

    private int height(DisplayMetrics metrics) {
        return view != null && view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
    }
}
