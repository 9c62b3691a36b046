package app.location;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import core.AdsManager;

import logging.TagLogger;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class Messages {

    public static Toast toast;

    public static void logInfo(String tag, String message) {
        TagLogger.tag(tag).info(" %s", message);
    }

    /**
     * adRequest is used both as the event name and as the value of the "AdRequest" parameter.
     */
    public static void logAnalyticsEvent(Context context, String adRequest) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("AdRequest", adRequest);

        mFirebaseAnalytics.logEvent(adRequest, analyticsBundle);
    }

    public static void logDebug(String tag, String message) {
        TagLogger.tag(tag).debug(" %s", message);
    }

    public static void showSnackbar(View v, String message) {
        // A duration of 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(v, message, 0).l();
    }

    public static void showToast(String message) {
        // Only the first message uses LENGTH_LONG. Every later message reuses the same toast with
        // LENGTH_SHORT. The toast is built on the context from AdsManager, not on the caller's
        // context.
        if (toast == null) {// Create the toast once, then reuse it for later messages
            toast = Toast.makeText(AdsManager.getContext(), message, Toast.LENGTH_LONG);
        } else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
        
    }
}
