/*
 * Robolectric tests for the saved-screenshots screens. A helper writes an image file into
 * Constants.DIR_PATH, and ViewSavedFiles is built over that folder. A tap on its first row passes
 * the file path to PreviewSavedImages, whose share and delete buttons are then pressed. The second
 * test empties the folder first and checks for the empty-state text instead.
 */
package com.solrero.alrirel.saved_files;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.mobile.location.tracker.R;

import config.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saved files: the list of saved screenshots, the preview, delete and share. */
@RunWith(RobolectricTestRunner.class)
public class SavedFilesTest {

    /**
     * Creates the folder when it is missing and writes a few fixed bytes, so the list finds a
     * real, non-empty file; a file of the same name is overwritten.
     */
    private static File screenshot(String name) throws IOException {
        File dir = new File(Constants.DIR_PATH);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        return file;
    }

    @Test
    public void listsTheSavedFilesAndATapPreviewsOneThatCanBeSharedAndDeleted() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File file = screenshot("location_1.png");
        ViewSavedFiles list = Robolectric.buildActivity(ViewSavedFiles.class, new Intent(app, ViewSavedFiles.class)).setup().get();
        RecyclerView grid = list.binding.savedFilesList;
        // The adapter must hold exactly the one file written above, and the empty-state text must
        // be hidden while it does.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.noFilesPresent).getVisibility());
        // A RecyclerView only creates view holders once it has been measured and laid out; without
        // this, findViewHolderForAdapterPosition(0) would return null and the click would fail.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent previewIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(PreviewSavedImages.class.getName(), previewIntent.getComponent().getClassName());
        // The preview receives the file as its path string under EXTRA_MEDIA_INFO, and the next
        // activity is built from this same intent.
        assertEquals(file.getPath(), previewIntent.getStringExtra("EXTRA_MEDIA_INFO"));

        PreviewSavedImages preview = Robolectric.buildActivity(PreviewSavedImages.class, previewIntent).setup().get();
        preview.binding.shareButton.performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing must wrap an ACTION_SEND in a chooser, and the attached stream must be a content
        // URI from the app's FileProvider authority rather than a raw file path.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertNotNull(stream);
        assertEquals("content", stream.getScheme());
        assertEquals("com.live.mobile.location.tracker.fileprovider", stream.getAuthority());

        preview.binding.deleteButton.performClick();
        // Idling the main looper runs any work the delete posted before the file is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(file.exists());
    }

    @Test
    public void anEmptyFolderShowsTheNoFilesText() {
        Application app = RuntimeEnvironment.getApplication();
        new File(Constants.DIR_PATH).mkdirs();
        // Removes whatever earlier runs left in the folder, so the list starts with nothing to
        // show.
        for (File f : new File(Constants.DIR_PATH).listFiles()) {
            f.delete();
        }
        ViewSavedFiles list = Robolectric.buildActivity(ViewSavedFiles.class, new Intent(app, ViewSavedFiles.class)).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.noFilesPresent).getVisibility());
        // Either no adapter is attached or the attached one is empty; both count as an empty list.
        assertTrue(list.binding.savedFilesList.getAdapter() == null || list.binding.savedFilesList.getAdapter().getItemCount() == 0);
    }
}
