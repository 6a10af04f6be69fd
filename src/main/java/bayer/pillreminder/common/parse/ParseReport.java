/*
 * Builds analytics events from the user's stored settings and sends them through ParseAnalytics,
 * and records city and country on the current ParseInstallation. Each report method replaces the
 * static parseMap with a new HashMap and lets putPillTaken fill it with the common profile
 * attributes read from SharedPreferences. It then adds any event-specific value and tracks the
 * event in the background under a fixed name. Both the preference keys and the analytics keys are
 * string resources, so every call needs a Context to resolve them.
 */
package bayer.pillreminder.common.parse;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import bayer.pillreminder.base.android.ScreenUtils;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.common.blister.BlisterType;
import bayer.pillreminder.utils.LocaleHelper;

import com.bayer.ph.pillreminderhk.R;
import com.parse.ParseAnalytics;
import com.parse.ParseInstallation;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ParseReport {

    /**
     * Every report method reassigns this, so it holds only the attributes of the latest event.
     */
    static Map<String, String> parseMap;

    /**
     * Resolves the preference key from a string resource and returns the stored string, or an
     * empty string when the key is absent, so missing settings are sent as empty values.
     */
    public static String getValueStringFromSharedPreference(Context context, SharedPreferences sharedPreferences, int keyPreferenceId){
        return sharedPreferences.getString(context.getResources().getString(keyPreferenceId), "");
    }

    public static int getValueIntFromSharedPreference(Context context, SharedPreferences sharedPreferences, int keyPreferenceId){
        return sharedPreferences.getInt(context.getResources().getString(keyPreferenceId), 0);
    }

    public static String getStringResource(Context context, int stringId){
        return context.getResources().getString(stringId);
    }

    /**
     * Writes the attributes common to every event into the given map, overwriting any entries that
     * already use the same keys.
     */
    static void putPillTaken(Context context, Map<String, String> parseMap, SharedPreferences sharedPreferences){
        String strValue = "";
        parseMap.put(getStringResource(context, R.string.parse_age_key), getValueStringFromSharedPreference(context, sharedPreferences, R.string.age_pref));
        parseMap.put(getStringResource(context, R.string.parse_pill_name_key), getValueStringFromSharedPreference(context, sharedPreferences, R.string.pill_name_pref));
        parseMap.put(getStringResource(context, R.string.parse_location_key), getValueStringFromSharedPreference(context, sharedPreferences, R.string.city_pref));
        // Joins the six doctor fields into one value, with postal code and city separated only by
        // a space. For example name A, street B, postal 1000, city C, phone T and email E give "A
        // - B - 1000 C - T - E"; empty fields still leave their separators.
        strValue = getValueStringFromSharedPreference(context, sharedPreferences, R.string.doctor_name_pref) +
                " - " + getValueStringFromSharedPreference(context, sharedPreferences, R.string.doctor_street_pref) +
                " - " + getValueStringFromSharedPreference(context, sharedPreferences, R.string.doctor_postal_code_pref) +
                " " + getValueStringFromSharedPreference(context, sharedPreferences, R.string.doctor_city_pref) +
                " - " + getValueStringFromSharedPreference(context, sharedPreferences, R.string.doctor_telephone_pref) +
                " - " + getValueStringFromSharedPreference(context, sharedPreferences, R.string.doctor_email_pref);
        parseMap.put(getStringResource(context, R.string.parse_doctor_data_key), strValue);


        String blisterTypePref = getValueStringFromSharedPreference(context, sharedPreferences, R.string.blister_type_pref);

        // The blister type is sent as a label from this resource array, picked by position
        // according to the stored enum value.
        final String[] blister_type = context.getResources().getStringArray(R.array.blister_type);
        strValue = "";
        try {
            // The condition reduces to a Portuguese locale whose country is not Brazil. Only then
            // is the seven-case mapping used, and in it PR_BLISTER_TYPE_22_AND_PLACEBO and
            // PR_BLISTER_TYPE_28 have no case, so they leave the label empty.
            if (ScreenUtils.checkIsLocalePT(context) && !(ScreenUtils.checkIsLocalePT(context) && ScreenUtils.isBrazilCountryInLocale(context))) {

                switch (BlisterType.valueOf((CharSequence) blisterTypePref)) {

                    case PR_BLISTER_TYPE_21:
                        strValue = blister_type[0];
                        break;
                    case PR_BLISTER_TYPE_21_AND_PLACEBO:
                        strValue = blister_type[1];
                        break;
                    case PR_BLISTER_TYPE_22:
                        strValue = blister_type[2];
                        break;
                    // From PR_BLISTER_TYPE_24 onward each type reads one index lower than in the
                    // other branch, e.g. PR_BLISTER_TYPE_24 reads index 3 here and index 4 below.
                    case PR_BLISTER_TYPE_24:
                        strValue = blister_type[3];
                        break;
                    case PR_BLISTER_TYPE_24_AND_PLACEBO:
                        strValue = blister_type[4];
                        break;
                    case PR_BLISTER_TYPE_26:
                        strValue = blister_type[5];
                        break;
                    case PR_BLISTER_TYPE_26_AND_PLACEBO:
                        strValue = blister_type[6];
                        break;

                }
            } else {
                // All nine types map in order to indexes 0 to 8, so a shorter array makes the
                // lookup throw.
                switch (BlisterType.valueOf((CharSequence) blisterTypePref)) {
                    case PR_BLISTER_TYPE_21:
                        strValue = blister_type[0];
                        break;
                    case PR_BLISTER_TYPE_21_AND_PLACEBO:
                        strValue = blister_type[1];
                        break;
                    case PR_BLISTER_TYPE_22:
                        strValue = blister_type[2];
                        break;
                    case PR_BLISTER_TYPE_22_AND_PLACEBO:
                        strValue = blister_type[3];
                        break;
                    case PR_BLISTER_TYPE_24:
                        strValue = blister_type[4];
                        break;
                    case PR_BLISTER_TYPE_24_AND_PLACEBO:
                        strValue = blister_type[5];
                        break;
                    case PR_BLISTER_TYPE_26:
                        strValue = blister_type[6];
                        break;
                    case PR_BLISTER_TYPE_26_AND_PLACEBO:
                        strValue = blister_type[7];
                        break;
                    case PR_BLISTER_TYPE_28:
                        strValue = blister_type[8];
                        break;

                }

            }
        } catch (Exception e) {
            // Any exception from the lookup is logged, and because the failing assignment never
            // completed, the blister type is sent as an empty string.
            e.printStackTrace();
            Log.e("ParseReport", "Error" + e);
        }
        parseMap.put(getStringResource(context, R.string.parse_blister_type_key), strValue);
        parseMap.put(getStringResource(context, R.string.parse_package_size_key), getValueStringFromSharedPreference(context, sharedPreferences, R.string.package_size_pref));
        parseMap.put(getStringResource(context, R.string.parse_menstruation_length_key), getValueStringFromSharedPreference(context, sharedPreferences, R.string.length_menstruation_pref));

        final String[] miss_pill_windows_array = context.getResources().getStringArray(R.array.miss_pill_windows_array);
        strValue = "";
        // The stored window is matched as text: "12" sends the array's first label and "24" its
        // second. Any other value, including an empty preference, sends an empty string.
        switch(getValueStringFromSharedPreference(context, sharedPreferences, R.string.miss_pill_window_pref)){
            case "12":
                strValue = miss_pill_windows_array[0];
                break;
            case "24":
                strValue = miss_pill_windows_array[1];
                break;
        }
        parseMap.put(getStringResource(context, R.string.parse_missed_pill_window_key), strValue);
        Locale locale = LocaleHelper.getDeviceLocale(context);
        // The reminder time is read with the app's own format and written out on a 12-hour clock
        // with a marker; e.g. a stored time parsed as 21:30 becomes "09:30 PM" in an English
        // locale.
        SimpleDateFormat outSdf = new SimpleDateFormat("hh:mm a", locale);
        String value = getValueStringFromSharedPreference(context, sharedPreferences, R.string.reminder_time_pref);
        try {
            DateFormat inSdf = Const.TimeFormat(locale);
            // If the stored value cannot be parsed, e.g. when nothing is stored and the value is
            // empty, the alarm-time key is left out of the map instead of being sent empty like
            // the others.
            Date reminderTime = inSdf.parse(value);
            parseMap.put(getStringResource(context, R.string.parse_alarm_time_key), outSdf.format(reminderTime));
        } catch (ParseException e) {

        }
    }

    /**
     * Every report method follows the same order. It creates a new map first, so nothing from an
     * earlier event remains, then adds the common attributes, then any event-specific value, and
     * last sends the event.
     */
    public static void reportPillTaken(Context context, SharedPreferences sharedPreferences) {
        parseMap = new HashMap<>();

        putPillTaken(context, parseMap, sharedPreferences);
        ParseAnalytics.trackEventInBackground("PillTaken", parseMap);
    }

    public static void reportPillForgot(Context context, SharedPreferences sharedPreferences) {
        parseMap = new HashMap<>();

        putPillTaken(context, parseMap, sharedPreferences);
        ParseAnalytics.trackEventInBackground("PillForgot", parseMap);
    }

    public static void reportPillsMissed1Cycle(Context context, SharedPreferences sharedPreferences, int missedPillCount) {
        parseMap = new HashMap<>();

        putPillTaken(context, parseMap, sharedPreferences);
        // The missedPillCount argument is sent as a decimal string under the missed-pill count key.
        parseMap.put(getStringResource(context, R.string.parse_num_missed_pill_key), Integer.toString(missedPillCount));
        ParseAnalytics.trackEventInBackground("PillMissedInOneCycle", parseMap);
    }

    public static void reportPillsMissed3Cycles(Context context, SharedPreferences sharedPreferences, int missedPillCount) {
        parseMap = new HashMap<>();

        putPillTaken(context, parseMap, sharedPreferences);
        parseMap.put(getStringResource(context, R.string.parse_num_missed_pill_key), Integer.toString(missedPillCount));
        ParseAnalytics.trackEventInBackground("PillMissedInThreeCycle", parseMap);
    }

    public static void reportPillsMissed6Cycles(Context context, SharedPreferences sharedPreferences, int missedPillCount) {
        parseMap = new HashMap<>();

        putPillTaken(context, parseMap, sharedPreferences);
        parseMap.put(getStringResource(context, R.string.parse_num_missed_pill_key), Integer.toString(missedPillCount));
        ParseAnalytics.trackEventInBackground("PillMissedInSixCycle", parseMap);
    }

    public static void reportPillsMissed12Cycles(Context context, SharedPreferences sharedPreferences, int missedPillCount) {
        parseMap = new HashMap<>();

        putPillTaken(context, parseMap, sharedPreferences);
        parseMap.put(getStringResource(context, R.string.parse_num_missed_pill_key), Integer.toString(missedPillCount));
        ParseAnalytics.trackEventInBackground("PillMissedInTwelveCycle", parseMap);
    }

    public static void reportDoctorAppointment(Context context, SharedPreferences sharedPreferences, Date date) {
        parseMap = new HashMap<>();

        putPillTaken(context, parseMap, sharedPreferences);
        // Formatted with the app's full date-time format for the device locale, so the same moment
        // can give different strings on devices with different locales.
        parseMap.put(getStringResource(context, R.string.parse_doctor_appointment_key), Const.FULL_DATE_TIME_FORMAT(LocaleHelper.getDeviceLocale(context)).format(date));
        ParseAnalytics.trackEventInBackground("DoctorAppointmentSetUp", parseMap);
    }

    public static void reportBackToBackUse(Context context, SharedPreferences sharedPreferences) {
        parseMap = new HashMap<>();

        putPillTaken(context, parseMap, sharedPreferences);
        ParseAnalytics.trackEventInBackground("BackToBackUse", parseMap);
    }

    /**
     * Exceptions thrown by these calls are printed and swallowed, so callers never see them; a
     * failure of the background save itself is not reported here.
     */
    public static void reportInstallation(String city, String country) {
        try {
            ParseInstallation installation = ParseInstallation.getCurrentInstallation();
            installation.put("city", city);
            installation.put("country", country);
            installation.saveInBackground();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
