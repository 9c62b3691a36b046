/*
 * Carries two untyped values and reads them differently for each callback. As a success listener,
 * it marks a device id "accepted" in the user's requests document when the fetched device document
 * exists. As an ad-completion listener, it logs an analytics event and opens the number-lookup
 * middle screen with the chosen country and number. As a continuation, it passes the previous
 * task's result to T and wraps the return in a completed task.
 */
package app.friendrequest;

import ad.p_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrero.alrirel.get_live_location.share_invitation.ShareInvitationCodeActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.solrero.alrirel.locator_on_map.NumberLocatorMiddleActivity;
import com.solrero.alrirel.locator_on_map.NumberLocatorOnMapAdvanced;

import java.util.Objects;

import se.o0_2;
import se.u0_2;

import ads.AdCompletionListener;

/**
 * One class serves three callbacks, each with its own field types. onSuccess expects a
 * ShareInvitationCodeActivity and a device id, onComplete a NumberLocatorOnMapAdvanced and a phone
 * number, and then a p_2 and a u0_2. A mismatch fails only at the cast.
 */
public final class NumberSearchAction implements OnSuccessListener<Object>, AdCompletionListener,
        Continuation<Object, Object> {
    public final Object context;
    public final Object number;

    public NumberSearchAction(Object context, Object number) {
        this.context = context;
        this.number = number;
    }

    @Override
    public void onSuccess(Object snapshot) {
        final ShareInvitationCodeActivity activity = (ShareInvitationCodeActivity) this.context;
        String deviceID15Digit = (String) this.number;
        DocumentSnapshot snapshottask = (DocumentSnapshot) snapshot;
        // A null context fails here with NullPointerException before the snapshot is read.
        Objects.requireNonNull(activity);

        // Accept the request when the device document exists
        if (snapshottask.exists()) {
            // Only an existing device document sets the status; otherwise nothing is written. The
            // update task is not observed, so a failed write is not reported.
            activity.firestore.collection("requests")
                    .document(activity.userCode)
                    .update(deviceID15Digit, "accepted");
        }
    }

    @Override
    public void onComplete() {
        NumberLocatorOnMapAdvanced activity = (NumberLocatorOnMapAdvanced)context;
        String phoneNumberValue = (String) this.number;
        Objects.requireNonNull(activity);

        // Searching tracking value
        Bundle bundle = new Bundle();
        bundle.putString("button_name", "Number_Info_Searching_Button");
        // The analytics event is logged before the picker is read, so it is recorded even if a
        // later step throws.
        activity.analytics.logEvent("Number_Info_Searching_Button_clicked", bundle);

        Context contextWheel = activity.context;
        String getSelectedCountryEnglishName = activity.countryCodePicker.
                getSelectedCountryEnglishName();
        String getSelectedCountryCode = activity.countryCodePicker.getSelectedCountryCode();
        int getSelectedCountryFlagResourceId = activity.countryCodePicker.
                getSelectedCountryFlagResourceId();

        // Passing data to the middle activity
        Intent intent = new Intent(contextWheel, NumberLocatorMiddleActivity.class);
        // The extras use literal strings as keys, so NumberLocatorMiddleActivity must read them
        // under exactly these strings. The flag travels as a resource id.
        intent.putExtra("PAKISTAN", getSelectedCountryEnglishName);
        intent.putExtra("+92", getSelectedCountryCode);
        intent.putExtra("+92 000 0000", phoneNumberValue);
        intent.putExtra("FLAG_RESOURCE", getSelectedCountryFlagResourceId);
        contextWheel.startActivity(intent);
    }

    @Override
    public Object then(Task<Object> task) {
        p_2 object = (p_2) context;
        u0_2 message = (u0_2) number;
        Objects.requireNonNull(object);

        // getResult throws if the preceding task failed, which fails this continuation; otherwise
        // the value is wrapped in an already completed task.
        return Tasks.forResult(((o0_2) task.getResult()).T(message, object.c));
    }
}
