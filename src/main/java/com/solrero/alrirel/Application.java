/*
 * On process start, runs the parent setup, applies the language stored in AppPreferences as the
 * locale, then turns on Firebase Analytics collection and writes one debug log line.
 */
package com.solrero.alrirel;

import android.util.Log;

import locale.LocaleHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdsManager;

import app.prefs.AppPreferences;

public class Application extends AdsManager {
    @Override
    public final void onCreate() {
        super.onCreate();
        LocaleHelper.setLocale(this, AppPreferences.getLanguage());

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Turn analytics collection on
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        Log.d("FirebaseDebug", "Firebase Analytics debug logging enabled");
    }
}
