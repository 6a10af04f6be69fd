/*
 * Sends an open-screen analytics event to Firebase Analytics, tagged with a country code fixed
 * when the handler is built. init must run before trackScreen, because trackScreen logs through
 * the analytics instance that init stores. Each event carries the screen name, the country code,
 * the language of the context's locale, and fixed event type, environment and audience values.
 */
package bayer.pillreminder.tracking;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import bayer.pillreminder.utils.LocaleHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public class FirebaseTrackingHandler implements ITrackingHandler {

    private static final String TAG = "FirebaseTrackingHandler";
    private FirebaseAnalytics mFirebaseAnalytics;
    private final String mCountryCode;

    /**
     * The constructor is private, so this factory is the only way to create a handler.
     */
    public static FirebaseTrackingHandler newInstance(String countryCode) {
        return new FirebaseTrackingHandler(countryCode);
    }

    private FirebaseTrackingHandler(String countryCode) {
        mCountryCode = countryCode;
    }

    @Override
    public void init(Context context) {
        // The field stays null until this runs, so trackScreen depends on init having been called
        // first.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Push Open Screen event to Firebase Analytics
     *
     * @param screenName the screen name to collect
     */
    @Override
    public void trackScreen(Context context, String screenName) {
        Log.d(TAG, "Push open screen event. Screen Name: " + screenName);

        Locale locale = LocaleHelper.getLocale(context);

        Bundle bundle = new Bundle();
        bundle.putString(TrackUtils.PARAM_EVENT_TYPE, "CUSTOM");
        bundle.putString(TrackUtils.PARAM_SCREEN_NAME, screenName);
        bundle.putString(TrackUtils.PARAM_COUNTRY_CODE, mCountryCode);
        // Only the language part of the locale is sent; its country is not.
        bundle.putString(TrackUtils.PARAM_CONTENT_LANGUAGE, locale.getLanguage());
        bundle.putString(TrackUtils.PARAM_CONTENT_ENVIRONMENT, "Production");
        bundle.putString(TrackUtils.PARAM_AUDIENCE, "Consumer");
        mFirebaseAnalytics.logEvent(TrackUtils.EVENT_OPEN_SCREEN, bundle);
    }
}
