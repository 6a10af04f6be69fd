package bayer.pillreminder.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import bayer.pillreminder.base.android.FeatureUtils;
import bayer.pillreminder.base.android.ScreenUtils;

import com.bayer.ph.pillreminderhk.R;
import com.facebook.appevents.AppEventsLogger;

/**
 * Helper class to log Facebook app events.
 *
 * Basic usage:
 * <ol>
 *   <li>Init the tracker with a preferences instance:
 *     <ul><li> FacebookLogUtils.initTracker(context, sharedPreferences);</li></ul></li>
 *   <li>When needed simply just call these methods:
 *       <ul><li> FacebookLogUtils.logMissedPill3(this);</li>
 *           <li> FacebookLogUtils.logMissedPill6(this);</li>
 *           <li> FacebookLogUtils.logAllUsers(this);</li></ul></li>
 * </ol>
 *
 * IMPORTANT: Logging is only activated for Pillreminder with a Hong Kong locale.
 */
public class FacebookLogUtils {

    /**
     * Stays null unless the Hong Kong check passed when initTracker ran. While it is null, every
     * log call does nothing, even if the locale changes later.
     */
    private static SharedPreferences mSharedPreferences;

    /**
     * Call this method in onCreate() from Application Instance Class.
     *
     * @param sharedPreference  SharedPreferences instance which is needed to get an item from Shared Preference!
     */
    public static void initTracker(Context context, SharedPreferences sharedPreference) {
        if (!isTrackingAllowed(context)) {
            return;
        }

        // Stored only after the allowed check, unlike TrackUtils, which stores its preferences
        // first.
        mSharedPreferences = sharedPreference;
    }

    public static void logMissedPill3 (Context context) {
        logEventWithCommonParameters(context, "pillrem_3pills");
    }

    public static void logMissedPill6 (Context context) {
        logEventWithCommonParameters(context, "pillrem_6pills");
    }

    public static void logAllUsers (Context context) {
        logEventWithCommonParameters(context, "pillrem_allusers");
    }

    /**
     * Shared path for all three events. Each one carries the same parameter bundle and differs
     * only in its event name.
     */
    private static void logEventWithCommonParameters(Context context, String eventName) {
        if (isTrackingActivated(context)) {
            Bundle parameters = getCommonTrackedParameters(context);

            // A new logger is created for every event.
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent(eventName, parameters);
        }
    }

    private static Bundle getCommonTrackedParameters(Context context) {
        Bundle parameters = new Bundle();

        // An age, length or alarm time that was never set is sent as an empty string.
        parameters.putString("Age", mSharedPreferences.getString(context.getResources().getString(R.string.age_pref), ""));
        // Only a city that is absent becomes the localized "unknown" text. A stored empty string
        // is sent as it is.
        String city = mSharedPreferences.getString(context.getResources().getString(R.string.city_pref), null);
        if (city == null) {
            city = context.getResources().getString(R.string.unknown);
        }
        parameters.putString("Location", city);
        parameters.putString("Length", mSharedPreferences.getString(context.getResources().getString(R.string.length_menstruation_pref), ""));
        // Sent as the display text from the string array, not as the raw stored value.
        parameters.putString("Missed Pill Window", selectMissPillWindow(context));
        parameters.putString("Alarm Time", mSharedPreferences.getString(context.getResources().getString(R.string.reminder_time_pref), ""));

        return parameters;
    }

    private static String selectMissPillWindow(Context context) {
        String[] missPillValues = context.getResources().getStringArray(R.array.miss_pill_windows_array);

        String missPillWindow = "";
        // Only the stored values "12" and "24" are mapped. Any other value, or no value, gives an
        // empty string. The array must list the 12 entry at index 0 and the 24 entry at index 1.
        switch (mSharedPreferences.getString(context.getResources().getString(R.string.miss_pill_window_pref), "")) {
            case "12":
                missPillWindow = missPillValues[0];
                break;
            case "24":
                missPillWindow = missPillValues[1];
                break;
            default:
                break;
        }

        return missPillWindow;
    }


    /**
     * IMPORTANT: Facebook Analytics are only allowed for the following app(s):
     * <ul><li>Pillreminder Brand for Hong Kong</li></ul>
     *
     * @return <tt>true</tt> if the Facebook Analytics are allowed to tracked, <tt>false</tt> otherwise.
     */
    private static boolean isTrackingAllowed(Context context) {

        // Only the app and the Hong Kong locale are checked. No user preference is read here, so
        // it is safe to call before the preferences are set.
        if (!FeatureUtils.isPillreminder() || !ScreenUtils.isHongKongCountryInLocale(context)) {
            return false;
        }

        return true;
    }

    /**
     * Check if any Shared Preference has been set.
     *
     * @return <tt>true</tt> if a SharedPreferences instance from initTracker has been set, <tt>false</tt> otherwise.
     */
    private static boolean isInitialized() {
        return mSharedPreferences != null;
    }

    /**
     * Check if any Shared Preferences has been set and the tracking is allowed.
     *
     * @return <tt>true</tt> if tracking is activated, <tt>false</tt> otherwise.
     */
    private static boolean isTrackingActivated(Context context) {
        // This order is safe because isTrackingAllowed does not touch mSharedPreferences.
        return isTrackingAllowed(context) && isInitialized();
    }
}
