package app.location;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import ads.AdsManager;

import logging.Timber;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class Messages {

    public static Toast toast;

    public static void logInfo(String tag, String message) {
        Timber.tag(tag).info(" %s", message);
    }

    /**
     * adRequest is the value of the "AdRequest" parameter; the event name is made from it, since
     * Firebase drops names that are not 1-40 letters, digits or underscores starting with a letter.
     */
    public static void logAnalyticsEvent(Context context, String adRequest) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("AdRequest", adRequest);

        mFirebaseAnalytics.logEvent(toEventName(adRequest), analyticsBundle);
    }

    /** " Compass Button Clicked -> Dashboard" becomes "Compass_Button_Clicked_Dashboard". */
    public static String toEventName(String text) {
        String name = text.replaceAll("[^A-Za-z0-9]+", "_").replaceAll("^_+|_+$", "");
        if (name.isEmpty() || !Character.isLetter(name.charAt(0))) {
            name = "event_" + name;
        }
        return name.length() > 40 ? name.substring(0, 40) : name;
    }

    public static void logError(String tag, String message) {
        Timber.tag(tag).error(null, " %s", message);
    }

    public static void logDebug(String tag, String message) {
        Timber.tag(tag).debug(" %s", message);
    }

    public static void showSnackbar(View v, String message) {
        // A duration of 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(v, message, 0).show();
    }

    /** A snackbar that stays until dismissed or replaced. */
    public static void show_indefinite(View v, String message) {
        Snackbar.make(v, message, Snackbar.LENGTH_INDEFINITE).show();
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
