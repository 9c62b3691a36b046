package com.solrero.alrirel;

import android.util.Log;

import locale.LocaleHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import measurement.BooleanFlagCall;
import measurement.ClientCall;

import ads.AdsManager;

import prefs.AppPreferences;

public class Application extends AdsManager {
    @Override
    public final void onCreate() {
        // Base class setup runs first. Application.onCreate runs before any activity is created,
        // so the saved language is applied before any screen.
        super.onCreate();
        LocaleHelper.setLocale(this, AppPreferences.getLanguage());

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Hand configuration calls to the analytics client
        firebaseAnalytics.a.enqueue(new BooleanFlagCall(firebaseAnalytics.a, Boolean.TRUE));

        firebaseAnalytics.a.enqueue(new ClientCall(firebaseAnalytics.a));

        Log.d("FirebaseDebug", "Firebase Analytics debug logging enabled");
    }
}
