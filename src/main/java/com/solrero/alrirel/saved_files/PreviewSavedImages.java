/*
 * Shows one saved image, given as a file path in the EXTRA_MEDIA_INFO extra, and offers to share
 * or delete it. initViews loads the path with Glide, builds a FileProvider content URI for sharing
 * and wires the delete button. onActivityResult handles a successful result for request 101: it
 * checks that the returned document exists, deletes it through DocumentsContract and reports the
 * outcome in a toast.
 */
package com.solrero.alrirel.saved_files;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.listeners2.ClickHandler;
import base.ActivityHost;
import app.binding.ShareDeleteBinding;
import app.location.Messages;

import com.bumptech.glide.Glide;
import com.live.mobile.location.tracker.R;

import java.io.File;

import b1.a_2;

public class PreviewSavedImages extends ActivityHost<ShareDeleteBinding> {

    public PreviewSavedImages activity;
    public String mediaPath;

    /**
     * Must equal the authority of the FileProvider declared for the app, or getUriForFile throws.
     */
    public String fileProviderAuthority = "com.live.mobile.location.tracker.fileprovider";



    @Override
    public final int getLayoutId() {
        return R.layout.activity_preview_saved_images;
    }


    @Override
    public final void initViews() {

        activity = this;

        String s = getIntent().getStringExtra("EXTRA_MEDIA_INFO");
        Messages.logDebug("got", "" + s);
        mediaPath = getIntent().getStringExtra("EXTRA_MEDIA_INFO");


        // An empty path leaves the screen without an image and with neither button wired.
        if(!mediaPath.equals("")) {

            Glide.with(activity)
                    .load(mediaPath)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(binding.previewImageId);


            File file = new File(mediaPath);

            // Content URI other apps may read (the share below grants them read access).
            Uri contentUri = FileProvider.getUriForFile(this, fileProviderAuthority, file);

            Uri fileUri = Uri.parse(mediaPath);

            binding.deleteButton.setOnClickListener(new ClickHandler(this,5));

            // Shares the file through the FileProvider URI; the chooser asks for the target app.
            binding.shareButton.setOnClickListener(v -> {

                Intent result = new Intent();
                result.setType("image/*");

                result.setAction(Intent.ACTION_SEND);
                result.putExtra(Intent.EXTRA_STREAM, contentUri);
                result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(Intent.createChooser(result, "Share via"));
            });
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {

        super.onActivityResult(i, i2, intent);

        Uri data;

        // Acts only on request code 101 with RESULT_OK (-1) and a non-null intent; any other
        // result is ignored without a message.
        if (i == 101 && i2 == -1 && intent != null) {

            data = intent.getData();

            ContentResolver contentResolver = getContentResolver();
            boolean isDeleted = false;
            Cursor cursor = null;
            boolean isExists = false;

            try {

                // A query for the document_id column that returns at least one row marks the
                // document as present. If the query throws, or returns a null cursor whose
                // getCount then throws, the catch logs it and isExists stays false, so no delete
                // is tried and no toast appears.
                cursor = contentResolver.query(
                        data,
                        new String[] { "document_id" },
                        null,
                        null,
                        null
                );

                if (cursor.getCount() > 0) {

                    isExists = true;
                }

            } catch (Exception e) {

                Log.w("DocumentFile", "Failed query: " +
                        e);

            } finally {

                a_2.a(cursor);
            }


            if (isExists) {

                try {
                    // A thrown exception leaves isDeleted false, so it ends in the "Something went
                    // wrong" toast, the same as a false return.
                    isDeleted = DocumentsContract.deleteDocument(getContentResolver(),
                            data);

                } catch (Exception e) {
                }

                if (isDeleted) {

                    Messages.showToast("File deleted");
                    Messages.logDebug("FileDelete","File deleted " + mediaPath);

                } else {

                    Messages.showToast("Something went wrong");
                    Messages.logDebug("FileDelete","File not deleted " + mediaPath);
                }

            }

        }
    }


}
