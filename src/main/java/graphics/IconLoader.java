/*
 * Draws a drawable resource at its own size into an ARGB bitmap and wraps the result as a map
 * marker icon. If the resource gives no drawable, the default marker is used instead.
 */
package graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Turns a drawable (vector or shape included) into a marker icon by drawing it into a bitmap.
 */
public final class IconLoader {
    private IconLoader() {
    }

    public static BitmapDescriptor load(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return BitmapDescriptorFactory.defaultMarker();
        }
        // Some drawables, shapes among them, report an intrinsic size of -1. Clamping to 1 keeps
        // createBitmap from getting 0 or a negative size, so -1 by -1 becomes a 1x1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable draws only within its bounds, so they are set to the whole bitmap first.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
