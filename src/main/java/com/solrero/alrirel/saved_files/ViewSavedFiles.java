/*
 * Lists each entry of Constants.DIR_PATH as a three-column thumbnail grid and acts as the listener
 * that turns a tapped item into a preview. initViews creates the folder if needed and keeps its
 * listing in files for the click handler. It then calls showFiles, which lists the folder again
 * for the adapter.
 */
package com.solrero.alrirel.saved_files;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.ActivityHost;
import app.binding.AbstractSavedFilesBinding;
import config.Constants;
import app.location.Messages;

import com.google.android.material.snackbar.Snackbar;

import com.live.mobile.location.tracker.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ViewSavedFiles extends ActivityHost<AbstractSavedFilesBinding> implements ImageAdapter.FileClickListener {

    public ViewSavedFiles activity;
    public AppCompatTextView noFilesText;
    /**
     * Read by position in ImageAdapter's click handler, so it must follow the adapter's order.
     */
    public List<File> files;
    public File mediaDirectory;
    public RecyclerView recyclerView;
    public ImageAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ViewSavedFiles.class));
    }

    /**
     * Entry to this screen: after a screenshot is saved into Constants.DIR_PATH, the saving screen
     * calls this to offer the saved files ("View" opens this screen).
     */
    public static void showSavedNotice(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        Snackbar.make(content, "Saved to your files", Snackbar.LENGTH_LONG)
                .setAction("View", v -> start(activity))
                .show();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_view_saved_files;
    }

    @Override
    public final void initViews() {

        activity = this;
        noFilesText = findViewById(R.id.noFilesPresent);

        try {

            recyclerView = binding.savedFilesList;

            mediaDirectory = new File(Constants.DIR_PATH);
            if (!mediaDirectory.exists()) {
                mediaDirectory.mkdir();
            }

            // listFiles returns null when the path is not a readable folder, for example when
            // mkdir above failed; Arrays.asList then throws and the catch shows the no-files text.
            files = Arrays.asList(mediaDirectory.listFiles());

            Messages.logDebug("file", "arrayListGeneric Size : " + files.size());

            showFiles(mediaDirectory);

            // This check must come after showFiles, which always hides the text when the folder
            // exists; an empty folder then shows it again.
            if(files.size() == 0){
                noFilesText.setVisibility(View.VISIBLE);
            }else{
                noFilesText.setVisibility(View.GONE);
            }


        } catch (Exception e) {

            e.printStackTrace();
            Messages.logDebug("file","No files !! " );
            noFilesText.setVisibility(View.VISIBLE);
        }

    }


    public final void showFiles(File directory) {

        if (directory.exists()) {

            noFilesText.setVisibility(View.GONE);

            // The adapter gets a fresh listing rather than the files list, so the grid reflects
            // the folder at the time of this call.
            adapter = new ImageAdapter(this, directory.listFiles());
            adapter.notifyDataSetChanged();
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setAdapter(adapter);
        }
        else {

            Messages.showToast("No Files");
            noFilesText.setVisibility(View.VISIBLE);
        }

    }

}
