package config;

import android.os.Environment;

import java.io.File;

/**
 * App-wide fixed values.
 */
public final class Constants {
    /** Folder of the saved screenshots, listed by the saved-files screen. */
    public static final String DIR_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            + File.separator + "SavedLocations";

    private Constants() {
    }
}
