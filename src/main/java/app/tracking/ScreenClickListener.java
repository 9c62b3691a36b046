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
import app.location.SnapshotSharer;
import app.location.ViewSnapshots;

import app.ui.listeners.ActionCallback;

import async.CallbackExecutors;
import async.PendingResult;

import callbacks.TaskCallback;

import com.solrero.alrirel.compass.SelectionMediumCompass;
import com.solrero.alrirel.contactmap.ContactOnMapDetailActivity;
import com.solrero.alrirel.get_live_location.receive_invitation.AddReceiveInvitationCodeActivity;
import com.solrero.alrirel.routefinder.RouteSelectionMedium;
import com.solrero.alrirel.routefinder.activites.RouteFinder;
import com.solrero.alrirel.saved_files.PreviewSavedImages;
import com.solrero.alrirel.std.LocalSTDFinalActivity;
import com.solrero.alrirel.ui.SideNavigationActivity;

import store.DocumentResult;

/**
 * One listener serves several screens. mode picks the branch, and host must be the activity class
 * that branch casts to, or the click throws ClassCastException.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int mode;

    public final activities.AppCompatActivityBase host;

    public ScreenClickListener(activities.AppCompatActivityBase host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
        case 0: {
            SelectionMediumCompass screen = (SelectionMediumCompass) host;
            screen.logButtonClick("CompassMapButton");
            AdManager.getInstance().showAd(screen, new MultiCallback(screen, 0));
            return;
        }
        case 1: {
            ContactOnMapDetailActivity screen = (ContactOnMapDetailActivity) host;
            if (PermissionHelper.hasStoragePermission(screen.activity))
                screen.saveImage();
            else
                PermissionHelper.requestStoragePermission(screen.activity);
            return;
        }
        case 2: {
            AddReceiveInvitationCodeActivity screen = (AddReceiveInvitationCodeActivity) host;
            Bundle bundle = new Bundle();
            bundle.putString("button_name", "InReceivedCode_ReceivedButton");
            screen.analytics.logEvent("InReceivedCode_ReceivedButton_clicked", bundle);
            ((TextView) screen.binding.errorText).setVisibility(android.view.View.INVISIBLE);
            String code = ((androidx.appcompat.widget.AppCompatEditText) screen.binding.codeInput).getText().toString();
            // An empty code and the user's own code are both rejected before any lookup is made.
            if (TextUtils.isEmpty(code)) {
                ((TextView) screen.binding.errorText).setText("Please enter a friend's code");
                ((TextView) screen.binding.errorText).setVisibility(android.view.View.VISIBLE);
                return;
            } else if (code.equals(screen.userCode)) {
                ((TextView) screen.binding.errorText).setText("Please enter a valid friend's code");
                ((TextView) screen.binding.errorText).setVisibility(android.view.View.VISIBLE);
                return;
            }
            // The entered text is used as is for the document id in the devices collection.
            PendingResult<DocumentResult> data = screen.firestore.collection("devices").document(code).fetch();
            // Success is delivered on CallbackExecutors.MAIN; the failure listener is registered
            // without an executor.
            data.addSuccessListener(CallbackExecutors.MAIN, new TaskCallback(screen, code, 0));
            data.addFailureListener(new MultiCallback(screen, 3));
            return;
        }
        case 3: {
            RouteSelectionMedium screen = (RouteSelectionMedium) host;
            if (PermissionHelper.hasLocationPermission((screen.activity))){
                Messages.logAnalyticsEvent(screen.activity,"Route Finder Clicked from Route Finder Selection Activity");
                screen.activity.startActivity(new Intent(screen.activity, RouteFinder.class));
            }else {
                // Without location permission, this click only requests it; the route screen is
                // not opened.
                PermissionHelper.requestLocationPermission(screen.activity,55);
            }
            return;
        }
        case 4: {
            PreviewSavedImages screen = (PreviewSavedImages) host;
            // mediaPath must already be a URI string, because it goes straight into EXTRA_STREAM.
            Uri imageUri = Uri.parse(screen.mediaPath);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Image Sharing");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this image!");
            // createChooser shows the app picker every time rather than using a default handler.
            screen.startActivity(Intent.createChooser(shareIntent, "Share Image"));
            return;
        }
        case 5: {
            LocalSTDFinalActivity screen = (LocalSTDFinalActivity) host;
            // Only the container view is captured and shared, not the whole window.
            SnapshotSharer.share(screen.activity, ViewSnapshots.capture(((MiddleNumberBinding) screen.binding).container));
            return;
        }
        default: {
            SideNavigationActivity screen = (SideNavigationActivity) host;
            AdManager.getInstance().showAd(screen, new ActionCallback(screen, 3));
            return;
        }
        }
    }
}
