/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics); the class
 * comment says why the served SDK is not used.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics 21.3.0), with
 * only the members the app calls. The real SDK does run under Robolectric, but without the
 * google-services configuration (google_app_id) and the Play services resources it stops at
 * start-up ("Data collection startup failed. No data will be collected."), so events can be
 * neither sent nor seen, and it brings in about forty AARs. This one records each event in the
 * log under the tag "FA", one line per event: "Logging event: name=NAME, params=Bundle[...]".
 */
public final class FirebaseAnalytics {

    private static final String TAG = "FA";

    private static FirebaseAnalytics sInstance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "Logging event: name=" + name + ", params=" + params);
    }
}
