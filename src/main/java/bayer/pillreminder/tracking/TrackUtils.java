package bayer.pillreminder.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import bayer.pillreminder.base.android.FeatureUtils;
import bayer.pillreminder.base.android.ScreenUtils;

/**
 * Helper class to track analytical data with the registered tracking handlers.
 *
 * Basic usage:
 * <ol>
 *   <li>Init the tracker with a preferences instance and the tracking handlers:
 *     <ul><li> TrackUtils.initTracker(context, sharedPreferences, handlers...);</li></ul></li>
 *   <li>When needed simply push an open screen event:
 *     <ul><li> TrackUtils.pushOpenScreenEvent(MyActivity.this, "About Screeen");</li></ul></li>
 *   <li>The tracking check will be performed for each push event!</li>
 * </ol>
 *
 * IMPORTANT: Tracking is only activated for Pillreminder with a Brazil or Hong Kong locale.
 */
public class TrackUtils {

    static final String PARAM_EVENT_TYPE = "event_type";
    static final String PARAM_CONTENT_LANGUAGE = "content_language";
    static final String PARAM_AUDIENCE = "audience";
    static final String PARAM_CONTENT_ENVIRONMENT = "environment";
    static final String PARAM_COUNTRY_CODE = "country_code";
    static final String PARAM_SCREEN_NAME = "screen_name";
    static final String EVENT_OPEN_SCREEN = "open_screen";

    private static SharedPreferences sSharedPreferences;
    private static ITrackingHandler[] sTrackingHandlers;
    private static boolean sHandlersInitialized;

    /**
     * Call this method in onCreate() from Application Instance Class.
     *
     * @param sharedPreference  SharedPreferences instance which needed to access preference key
     */
    public static void initTracker(Context context, SharedPreferences sharedPreference, ITrackingHandler... trackingHandler) {

        // Both fields are stored before the allowed check because isTrackingAllowed reads
        // sSharedPreferences. They are kept even when tracking is not allowed, so later pushes can
        // check again.
        sSharedPreferences = sharedPreference;
        sTrackingHandlers = trackingHandler;
        sHandlersInitialized = false;

        if (!isTrackingAllowed(context)) {
            return;
        }

        // Handlers are initialized once tracking is allowed, at startup or at the first allowed push.
        for (ITrackingHandler tracker : trackingHandler) {
            tracker.init(context);
        }
        sHandlersInitialized = true;
    }

    /**
     * Push Open Screen event to all registered tracking handlers
     *
     * @param context the current context
     * @param screenName the screen name to collect
     */
    public static void pushOpenScreenEvent(Context context, String screenName) {
        // The full check runs on every push, so a change to the preference or the locale takes
        // effect on the next event. Before initTracker has run, nothing is sent.
        if(isTrackingActivated(context)) {
            if (!sHandlersInitialized) {
                initTracker(context.getApplicationContext(), sSharedPreferences, sTrackingHandlers);
            }
            for (ITrackingHandler tracker : sTrackingHandlers) {
                tracker.trackScreen(context, screenName);
            }
        }
    }


    /**
     * IMPORTANT: Tracking is only allowed for Pillreminder with a Brazil or Hong Kong locale.
     * @return <tt>true</tt> if the tracking is allowed for the app and locale and has been enabled in the shared preferences, <tt>false</tt> otherwise.
     */
    private static boolean isTrackingAllowed(final Context context) {

        // The app and country are checked first, and the preference is read only for the Brazil
        // and Hong Kong locales.
        if (!FeatureUtils.isPillreminder()
                || (!ScreenUtils.isBrazilCountryInLocale(context)
                    && !ScreenUtils.isHongKongCountryInLocale(context))) {
            return false;
        }

        // Read flag from Shared Preference
        return sSharedPreferences.getBoolean("google_analytics_tracking", true);
    }

    /**
     * Check if any Shared Preference has been set.
     *
     * @return <tt>true</tt> if a SharedPreferences instance from initTracker has been set, <tt>false</tt> otherwise.
     */
    private static boolean isInitialized() {
        return sSharedPreferences != null;
    }

    /**
     * Check if any Shared Preferences has been set and the tracking is allowed.
     *
     * @return <tt>true</tt> if tracking is activated, <tt>false</tt> otherwise.
     */
    private static boolean isTrackingActivated(Context context) {
        // isInitialized comes first so that isTrackingAllowed never reads sSharedPreferences while
        // it is still null.
        return isInitialized() && isTrackingAllowed(context);
    }
}
