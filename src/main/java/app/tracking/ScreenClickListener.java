/*
 * Handles clicks for several screens. The mode given at construction picks the activity type host
 * is cast to and the action taken: showing an ad, saving or sharing an image, checking location
 * permission before opening the route finder, or validating a friend's code and looking it up in
 * Firestore. Mode 2 is the only path whose result arrives later, through TaskCallback on success
 * or MultiCallback on failure. Every mode above 5 goes to the side navigation branch.
 */
package app.tracking;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ads.AdManager;

import app.binding.MiddleNumberBinding;

import app.location.Messages;
import app.location.PermissionHelper;
import app.location.ScreenshotHelper;

import app.ui.listeners.ActionCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import callbacks.TaskCallback;

import com.solrero.alrirel.compass.SelectionMediumCompass;
import com.solrero.alrirel.contactmap.ContactOnMapDetailActivity;
import com.solrero.alrirel.get_live_location.receive_invitation.AddReceiveInvitationCodeActivity;
import com.solrero.alrirel.routefinder.RouteSelectionMedium;
import com.solrero.alrirel.routefinder.activites.RouteFinder;
import com.solrero.alrirel.saved_files.PreviewSavedImages;
import com.solrero.alrirel.std.LocalSTDFinalActivity;
import com.solrero.alrirel.ui.SideNavigationActivity;

import com.google.firebase.firestore.DocumentSnapshot;

public final class ScreenClickListener implements View.OnClickListener {
    public final int mode;

    public final androidx.appcompat.app.AppCompatActivity host;

    public ScreenClickListener(androidx.appcompat.app.AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
        case 0: {
            SelectionMediumCompass screen = (SelectionMediumCompass) host;
            screen.logButtonClick("CompassMapButton");
            // MultiCallback(screen, 0) is handed to showAd rather than run here.
            AdManager.getInstance().showAd(screen, new MultiCallback(screen, 0));
            return;
        }
        case 1: {
            ContactOnMapDetailActivity screen = (ContactOnMapDetailActivity) host;
            // Saving happens only when the permission check passes; otherwise permission is
            // requested and nothing is saved on this click.
            if (PermissionHelper.hasPermission(screen.activity))
                screen.saveImage();
            else
                PermissionHelper.requestPermission(screen.activity);
            return;
        }
        case 2: {
            AddReceiveInvitationCodeActivity screen = (AddReceiveInvitationCodeActivity) host;
            Bundle bundle = new Bundle();
            bundle.putString("button_name", "InReceivedCode_ReceivedButton");
            screen.analytics.logEvent("InReceivedCode_ReceivedButton_clicked", bundle);
            ((TextView) screen.binding.executorProvider).setVisibility(android.view.View.INVISIBLE);
            String code = ((androidx.appcompat.widget.AppCompatEditText) screen.binding.storeProvider).getText().toString();
            // Rejects, in order, an empty code, the user's own code, and any code containing a
            // slash, which Firestore's document() would read as a path separator. For example,
            // "ab/c" shows the invalid-code message and no lookup is made.
            if (TextUtils.isEmpty(code)) {
                ((TextView) screen.binding.executorProvider).setText("Please enter a friend's code");
                ((TextView) screen.binding.executorProvider).setVisibility(android.view.View.VISIBLE);
                return;
            } else if (code.equals(screen.userCode) || code.contains("/")) {
                ((TextView) screen.binding.executorProvider).setText("Please enter a valid friend's code");
                ((TextView) screen.binding.executorProvider).setVisibility(android.view.View.VISIBLE);
                return;
            }
            // The entered code is used unchanged as the document id in the devices collection.
            Task<DocumentSnapshot> data = screen.firestore.collection("devices").document(code).get();
            // Success is delivered on the main thread; the failure listener is registered
            // without an executor.
            data.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new TaskCallback(screen, code, 0));
            data.addOnFailureListener(new MultiCallback(screen, 3));
            return;
        }
        case 3: {
            RouteSelectionMedium screen = (RouteSelectionMedium) host;
            // Uses request code 55, the same one that mode 7 of ButtonClickListener passes when it
            // asks for location permission.
            if (PermissionHelper.hasLocationPermission((screen.activity))){
                Messages.logAnalyticsEvent(screen.activity,"Route Finder Clicked from Route Finder Selection Activity");
                screen.activity.startActivity(new Intent(screen.activity, RouteFinder.class));
            }else {
                PermissionHelper.requestLocationPermission(screen.activity,55);
            }
            return;
        }
        case 4: {
            PreviewSavedImages screen = (PreviewSavedImages) host;
            // mediaPath is parsed as it stands into the stream URI, and the chooser lets the user
            // pick the app that receives the image.
            Uri imageUri = Uri.parse(screen.mediaPath);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Image Sharing");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this image!");
            screen.startActivity(Intent.createChooser(shareIntent, "Share Image"));
            return;
        }
        case 5: {
            LocalSTDFinalActivity screen = (LocalSTDFinalActivity) host;
            // Captures the binding's parentLayout and shares the resulting image.
            ScreenshotHelper.share(screen.activity, ScreenshotHelper.capture(((MiddleNumberBinding) screen.binding).parentLayout));
            return;
        }
        // Any mode outside 0 to 5 reaches this branch.
        default: {
            SideNavigationActivity screen = (SideNavigationActivity) host;
            AdManager.getInstance().showAd(screen, new ActionCallback(screen, 3));
            return;
        }
        }
    }
}
