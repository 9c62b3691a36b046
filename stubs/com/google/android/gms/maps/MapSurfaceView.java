// Stands in for Google Play services Maps (play-services-maps): the view a SupportMapFragment shows
// (the real one renders tiles; this one draws a plain ground by map type and the map's overlays).
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

/**
 * Ground colour by map type, traffic as a tint, lines and markers as pins. Like the real
 * map view it holds an internal view with id 1 whose parent also holds the my-location button (id
 * 2, RelativeLayout params, top right), so screens can find and move the button.
 */
@SuppressLint("ViewConstructor")
final class MapSurfaceView extends FrameLayout {

    static final int INTERNAL_VIEW_ID = 1;
    static final int MY_LOCATION_BUTTON_ID = 2;

    private final GoogleMap map;
    private final ImageView myLocationButton;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    MapSurfaceView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);

        RelativeLayout controls = new RelativeLayout(context);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        View internal = new View(context);
        internal.setId(INTERNAL_VIEW_ID);
        controls.addView(internal, new RelativeLayout.LayoutParams(0, 0));

        myLocationButton = new ImageView(context);
        myLocationButton.setId(MY_LOCATION_BUTTON_ID);
        myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
        myLocationButton.setBackgroundColor(Color.WHITE);
        myLocationButton.setContentDescription("My Location");
        myLocationButton.setVisibility(GONE);
        myLocationButton.setOnClickListener(v -> map.onMyLocationButtonClicked());
        int size = Math.round(40 * density);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        int margin = Math.round(12 * density);
        params.setMargins(margin, margin, margin, margin);
        controls.addView(myLocationButton, params);
    }

    void showMyLocationButton(boolean show) {
        myLocationButton.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(groundColour(map.getMapType()));
        if (map.isTrafficEnabled()) {
            canvas.drawColor(0x2000C853);
        }
        Projection projection = map.getProjection();

        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylinesForDrawing()) {
            if (!line.isVisible()) continue;
            List<LatLng> points = line.getPoints();
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                Point p = projection.toScreenLocation(points.get(i));
                if (i == 0) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        Point dot = myLocationDot(projection);
        if (dot != null) {
            paint.setColor(0xFF1A73E8);
            canvas.drawCircle(dot.x, dot.y, 7 * density, paint);
        }
        // Every marker gets the same red pin, whatever icon its options set, where the real map
        // draws the marker's own icon.
        for (Marker marker : map.markersForDrawing()) {
            if (!marker.isVisible()) continue;
            Point p = projection.toScreenLocation(marker.getPosition());
            paint.setColor(0xFFE53935);
            canvas.drawCircle(p.x, p.y - 14 * density, 8 * density, paint);
            canvas.drawRect(p.x - density, p.y - 8 * density, p.x + density, p.y, paint);
            // This window shows only the title; the real default info window also shows the
            // snippet under it.
            if (marker.isInfoWindowShown()) {
                paint.setColor(Color.WHITE);
                paint.setTextSize(12 * density);
                float w = paint.measureText(marker.getTitle()) + 12 * density;
                canvas.drawRect(p.x - w / 2, p.y - 48 * density, p.x + w / 2, p.y - 26 * density, paint);
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), p.x - w / 2 + 6 * density, p.y - 32 * density, paint);
            }
        }
    }

    /** A tap within 24 dp of the my-location dot is a click on it. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dragging, pinching or rotating never moves the camera here, unlike the real map, whose
        // gestures do so by default; only a lift near the my-location dot has any effect.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Point dot = myLocationDot(map.getProjection());
            if (dot != null && Math.hypot(event.getX() - dot.x, event.getY() - dot.y) <= 24 * density) {
                map.onMyLocationDotClicked();
            }
        }
        return true;
    }

    private Point myLocationDot(Projection projection) {
        Location location = map.lastKnownLocation();
        return location == null ? null
                : projection.toScreenLocation(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        map.attachView(this);
    }

    private static int groundColour(int mapType) {
        switch (mapType) {
            case GoogleMap.MAP_TYPE_NONE:
                return 0xFFF5F5F5;
            case GoogleMap.MAP_TYPE_SATELLITE:
                return 0xFF2E4A2B;
            case GoogleMap.MAP_TYPE_TERRAIN:
                return 0xFFDCE6C8;
            case GoogleMap.MAP_TYPE_HYBRID:
                return 0xFF3B5237;
            default:
                return 0xFFEDE8DC;
        }
    }
}
