package app.location;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import config.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Screenshots of a screen part: capture a view into a bitmap, save it as a PNG into
 * Constants.DIR_PATH, or share it through the app's FileProvider.
 */
public final class ScreenshotHelper {
    /** Authority suffix of the FileProvider declared in the manifest. */
    public static final String AUTHORITY_SUFFIX = ".fileprovider";

    private ScreenshotHelper() {
    }

    /** Draws the view as it is now laid out; a view not laid out yet is measured to the screen first. */
    public static Bitmap capture(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), Math.max(1, view.getMeasuredHeight()));
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** Writes the bitmap as a new PNG file into Constants.DIR_PATH; false when it can't be written. */
    public static boolean saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(Constants.DIR_PATH);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        return writePng(bitmap, file);
    }

    /** Saves the bitmap into the app files (a FileProvider root) and opens the share chooser for it. */
    public static void share(Context context, Bitmap bitmap) {
        File dir = new File(context.getFilesDir(), "shared");
        if (!dir.exists() && !dir.mkdirs()) {
            Messages.showToast("Something went wrong ");
            return;
        }
        File file = new File(dir, "shared_image.png");
        if (bitmap == null || !writePng(bitmap, file)) {
            Messages.showToast("Something went wrong ");
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + AUTHORITY_SUFFIX, file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(shareIntent, "Share Image");
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    private static boolean writePng(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Messages.logInfo("error", "Saving image failed : " + e.getMessage());
            return false;
        }
    }
}
