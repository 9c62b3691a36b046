// Stand-in for com.amalbit.trail.RouteOverlayView (trail-android, not served): a transparent view
// over a map that follows the camera (onCameraMove) and redraws.
package com.amalbit.trail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;

public class RouteOverlayView extends View {
    private Projection projection;
    private CameraPosition cameraPosition;

    public RouteOverlayView(Context context) {
        super(context);
    }

    public RouteOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Takes the map's projection and camera after a camera move and redraws. */
    public void onCameraMove(Projection projection, CameraPosition cameraPosition) {
        this.projection = projection;
        this.cameraPosition = cameraPosition;
        invalidate();
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
