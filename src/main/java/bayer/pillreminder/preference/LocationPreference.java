package bayer.pillreminder.preference;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.preference.Preference;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import bayer.pillreminder.common.Const;
import bayer.pillreminder.utils.LocationUtils;

import com.bayer.ph.pillreminderhk.R;

import java.io.IOException;
import java.util.List;

/**
 * Shows the city: the one of the device's location when location may be used, else the last one
 * known or "unknown".
 */
public class LocationPreference extends Preference {
    private static final String TAG = "LocationPreference";

    public LocationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A city found from the device's location is kept as the last known location.
     */
    public void onGetLocation() {
        SharedPreferences prefs = getSharedPreferences();
        String city = null;
        if (LocationUtils.checkPreferences(prefs, getContext())) {
            city = getDeviceCity();
        }
        if (city != null) {
            prefs.edit().putString(Const.PREF_LAST_KNOWN_LOCATION_USER_INPUT, city).apply();
        }
        setSummary(LocationUtils.getLocationString(prefs, getContext()));
    }

    /**
     * @return the city of the last known location of an enabled provider, or null
     */
    private String getDeviceCity() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                try {
                    List<Address> addresses = new Geocoder(getContext())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        return addresses.get(0).getLocality();
                    }
                } catch (IOException e) {
                    Log.d(TAG, "No address for the location", e);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Offers the device's location settings. "No" turns location off in the app and, when a city
     * row is given, shows it as unknown.
     */
    public static void showDialogWarningGPSIsDisable(Context context, SharedPreferences.Editor editor,
                                                     Preference cityPreference) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.prompt_ask_location_title)
                .setMessage(R.string.prompt_ask_location_is_disable)
                .setPositiveButton(R.string.setting,
                        (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    editor.putBoolean(Const.PREF_IS_LOCATION_IN_APP_ON, false).apply();
                    if (cityPreference != null) {
                        cityPreference.setSummary(R.string.unknown);
                    }
                })
                .show();
    }
}
