/*
 * Helpers for location features: checking the fine-location permission and whether GPS or network
 * location is enabled, reading the user-typed location with a fallback text, and keeping two
 * preference flags. setPreferences writes the two flags as opposites, and checkPreferences reads
 * them back after the permission check.
 */
package bayer.pillreminder.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.bayer.ph.pillreminderhk.R;

public class LocationUtils {

    public static boolean checkPermission(Context context) {
        return PackageManager.PERMISSION_GRANTED ==
                context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");
    }

    public static boolean checkProvider(LocationManager locationManager) {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * @return the location entered by the user, or the "unknown" text if none was entered
     */
    public static String getLocationString(final SharedPreferences prefs,
                                   final Context context) {
        // An empty stored string counts the same as a missing one; both give the unknown text.
        String userInputLocation = prefs.getString("last_known_location_user_input", "");
        if (userInputLocation.length() == 0)
            userInputLocation = context.getString(R.string.unknown);

        return userInputLocation;
    }

    public static void setPreferences(final SharedPreferences prefs, final boolean flag){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("is_can_not_detect_location", !flag);
        editor.putBoolean("is_location_in_app_on", flag);
        // apply saves in the background without blocking, writing both flags in one edit.
        editor.apply();
    }

    /**
     * The permission check comes first, so without the grant the result is false whatever the
     * flags say. If neither flag is stored, the result is true. After setPreferences(prefs,
     * false), the first flag is true and this returns false.
     */
    public static boolean checkPreferences(final SharedPreferences prefs, final Context context){
        if (!checkPermission(context))
            return false;

        if (prefs.getBoolean("is_can_not_detect_location", false))
            return false;

        return prefs.getBoolean("is_location_in_app_on", true);
    }
}
