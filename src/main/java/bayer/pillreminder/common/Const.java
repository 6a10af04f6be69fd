/*
 * Holds the app's shared constants: preference keys, broadcast action strings, tab and
 * calendar-view identifiers, reminder defaults, and methods that build date formats for a locale.
 * Every member is static, so callers read the values directly and never need an instance. Each
 * format method returns a new SimpleDateFormat on every call. It picks the pattern from the
 * locale's language code, so a caller that keeps the returned object is its only holder.
 */
package bayer.pillreminder.common;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Const {

    /**
     * These two constants are algorithm names in the form the javax.crypto factories take: a
     * Cipher transformation (algorithm, mode, padding) and a SecretKeyFactory key-derivation
     * algorithm.
     */
    public static final String CIPHER_KEY = "AES/CBC/PKCS7Padding";
    public static final String SECRET_KEY = "PBKDF2WithHmacSHA1";

    //    Splash Screen page
    public static final String KEY_FIRST_TIME_START = "KEY_FIRST_TIME_START";
    public static final String KEY_FIRST_TIME_SET_UP = "KEY_FIRST_TIME_SET_UP";

    //    QLAIRA
    public static final String APP_SECRET = "";
    public static final String QLAIRA_ACCESS_CODE = "";
    public static final String QLAIRA_ACCESS_CODE_DOTTED = "";
//    Blister Details
    public static final String FOLDER = "bayer.reminder";

    public static final String MAIN_PACKAGE = "bayer.pillreminder";
    public static final String FILE_NAME_BLISTER = "blister";
    public static final int DEFAULT_REMINDER_HOUR = 8;
    /**
     * 00 is an octal literal equal to 0, so with the hour above the default reminder is 08:00,
     * which TimeFormat prints as 08:00.
     */
    public static final int DEFAULT_REMINDER_MINUTE = 00;
    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000. Because the constant is a long, multiplying an
     * int by it stays in long arithmetic, so 30 days gives 2,592,000,000, which is above the int
     * maximum of 2,147,483,647. It is a fixed day length, so a day with a daylight-saving shift
     * (23 or 25 hours) is not matched by it.
     */
    public static final long DAY_IN_MILLISECONDS = 86400000;

    //    Broadcast actions
    public static final String ACTION_ALARM_TRIGGERED = "bayer.pillreminder.ALARM_TRIGGERED";
    /**
     * Each action string spells out the same prefix as MAIN_PACKAGE as literal text instead of
     * building on that constant, so changing MAIN_PACKAGE leaves these actions as they are.
     */
    public static final String ACTION_NEW_DAY_CYCLE = "bayer.pillreminder.NEW_DAY_CYCLE";
    public static final String ACTION_ALERT_BLISTER_3DAYS_APP_TRIGGER = "bayer.pillreminder.BLISTER_3DAYS";
    public static final String ACTION_ALERT_BLISTER_14DAYS_APP_TRIGGER = "bayer.pillreminder.BLISTER_17DAYS";
    public static final String ACTION_BLISTER_CHANGED = "bayer.pillreminder.BLISTER_CHANGED";
    public static final String ACTION_STOCK_SIZE_CHANGE = "bayer.pillreminder.STOCK_SIZE_CHANGE";
    public static final String ACTION_DOCTOR_APP_TRIGGER = "bayer.pillreminder.DOCTOR_TRIGGER";
    public static final String ACTION_DOCTOR_APP_NEXT = "bayer.pillreminder.DOCTOR_TRIGGER.NEXT";
    public static final String ACTION_DOCTOR_APP_TRIGGER14 = "bayer.pillreminder.DOCTOR_TRIGGER.14";

    public static final String ACTION_DATABASE_CHANGED = "bayer.pillreminder.DATABASE_CHANGED";
    //    End Blister Details

    public static final String TAB_HOME = "tab_home";
    public static final String TAB_CALENDAR = "tab_calendar";
    public static final String TAB_SETTING = "tab_setting";
    public static final String TAB_INFO = "tab_info";
    /**
     * The array order fixes each tab's index: home 0, calendar 1, setting 2, info 3. Reordering
     * the entries shifts the index of every tab after the change.
     */
    public static final String[] TAB = {TAB_HOME, TAB_CALENDAR, TAB_SETTING, TAB_INFO};

    //    Calendar View Tab
    public static final int VIEW_MENSTRUATION = 0;
    public static final int VIEW_DIARY = 1;
    public static final int VIEW_BOTH = 2;

    // Shared Preference Constant
    public static final String PREF_BACKUP_STATUS = "backup_status";
    public static final String PREF_LATEST_VERSION_TERM_OF_USE_DE = "PREF_LATEST_VERSION_TERM_OF_USE_DE";
    public static final String PREF_LATEST_VERSION_TERM_OF_USE_GL = "PREF_LATEST_VERSION_TERM_OF_USE_GL";
    public static final String PREF_LATEST_VERSION_TERM_OF_USE_HK = "PREF_LATEST_VERSION_TERM_OF_USE_HK";
    public static final String PREF_LATEST_VERSION_TERM_OF_USE_PT = "PREF_LATEST_VERSION_TERM_OF_USE_PT";
    public static final String PREF_LATEST_VERSION_TERM_OF_USE_TW = "PREF_LATEST_VERSION_TERM_OF_USE_TW";
    public static final String PREF_LATEST_VERSION_TERM_OF_USE_CO = "PREF_LATEST_VERSION_TERM_OF_USE_CO";
    public static final String PREF_LATEST_VERSION_TERM_OF_USE_SW = "PREF_LATEST_VERSION_TERM_OF_USE_SW";
    public static final String PREF_LATEST_VERSION_TERM_OF_USE_PK = "PREF_LATEST_VERSION_TERM_OF_USE_PK";
    public static final String PREF_LATEST_VERSION_TERM_OF_USE_AT = "PREF_LATEST_VERSION_TERM_OF_USE_AT";
    public static final String PREF_LATEST_VERSION_TERM_OF_USE_BZ = "PREF_LATEST_VERSION_TERM_OF_USE_BZ";
    public static final String PREF_TERM_VERSION_CHANGED = "PREF_TERM_VERSION_CHANGED";
    // Area User
    public enum Area {

        /**
         * Ten area codes, each matching the suffix of one PREF_LATEST_VERSION_TERM_OF_USE_ key and
         * one PREF_CURRENT_VERSION_TERM_OF_USE_ default, so a new area needs entries in all three
         * groups.
         */
        AT, BZ, CO, DE, GL, HK, PK, PT, SW, TW
    }

    // Default value current version
    public static final int PREF_CURRENT_VERSION_TERM_OF_USE_DE = 0;
    /**
     * Like DE above, every area's current version defaults to 0. These are int values, while the
     * PREF_LATEST_ constants of the same area are preference key strings.
     */
    public static final int PREF_CURRENT_VERSION_TERM_OF_USE_GL = 0;
    public static final int PREF_CURRENT_VERSION_TERM_OF_USE_HK = 0;
    public static final int PREF_CURRENT_VERSION_TERM_OF_USE_PT = 0;
    public static final int PREF_CURRENT_VERSION_TERM_OF_USE_CO = 0;
    public static final int PREF_CURRENT_VERSION_TERM_OF_USE_SW = 0;
    public static final int PREF_CURRENT_VERSION_TERM_OF_USE_PK = 0;
    public static final int PREF_CURRENT_VERSION_TERM_OF_USE_AT = 0;
    public static final int PREF_CURRENT_VERSION_TERM_OF_USE_BZ = 0;
    public static final int PREF_CURRENT_VERSION_TERM_OF_USE_TW = 0;



    /**
     * Each string here names one SharedPreferences entry, so two constants with the same text
     * would read and write the same stored value.
     */
    public static final String PREF_FIRST_TIME_SET_UP = "fist_time_setup";
    public static final String PREF_FIRST_DATE_BLISTER = "first_date_blister";

    public static final String PREF_REMINDER_TIME_ZONE = "reminder_time_zone";
    public static final String PREF_REMINDER_DST_OFFSET = "reminder_dst_offset";
    public static final String PREF_REMINDER_TIME_ZONE_MESSAGE = "reminder_time_zone_message";
    public static final String PREF_REMINDER_DST_OFFSET_MESSAGE = "reminder_dst_offset_message";
    public static final String PREF_GOOGLE_ANALYTICS_TRACKING = "google_analytics_tracking";
    public static final String PREF_END_DATE_LAST_KNOWN_CYCLE = "end_date_last_know_cycle";
    public static final String PREF_LAST_KNOWN_LOCATION_USER_INPUT = "last_known_location_user_input";
    public static final String PREF_IS_LOCATION_IN_APP_ON = "is_location_in_app_on";
    public static final String PREF_IS_CAN_NOT_DETECT_LOCATION = "is_can_not_detect_location";
    public static final String PREF_IS_ALREADY_SHOW_DIALOG_LOCATION = "is_already_show_dialog_location";
    public static final String PREF_START_DATE_LAST_KNOWN_CYCLE = "start_date_last_know_cycle";
    public static final String PREF_TOTAL_CYCLE = "total_cycle";
    public static final String PREF_IS_SHOW_MISSED_PILL_DIALOG = "is_show_missed_pill_dialog";
    public static final String PREF_COUNT_MISSED_PILL_LAST_KNOWN = "count_missed_pill_last_known";
    public static final String PREF_IS_NEED_SHOW_HEAVY_BLEED_DIALOG = "is_need_show_heavy_bleed_dialog";
    public static final String PREF_IS_NEED_SHOW_BLEED_IN_HORMONE_DIALOG = "is_need_show_bleed_hormone_dialog";

    public static final String PREF_PROTECTION_REMINDER_END_DATE = "PREF_PROTECTION_REMINDER_END_DATE";
    public static final String PREF_PROTECTION_REMINDER_FROM_PREV_BLISTER = "PREF_PROTECTION_REMINDER_FROM_PREV_BLISTER";
    public static final String PREF_IS_RESET_SETTING = "is_reset_setting";
    public static final String PREF_IS_NEED_SHOW_BLISTER_28_MESSAGE = "is_need_show_blister28";

    public static final String PREF_CONDITION_SHOW_WHICH_MISSED_PILL_DIALOG = "condition_show_which_missed_pill_dialog";
    public static final String PREF_CONDITION_SHOW_WHICH_HEAVY_BLEEDING_DIALOG = "condition_show_which_heavy_bleeding_dialog";
    public static final String PREF_CONDITION_SHOW_WHICH_BLEEDING_HORMONE_DIALOG = "condition_show_which_bleeding_hormone_dialog";

    public static final String ACTION_SHOW_IN_APP_MESSAGE_DIALOG = "bayer.pillreminder.SHOW_IN_APP_MESSAGE_DIALOG";

    //    Time Formatting
    public static SimpleDateFormat TimeFormat(Locale locale) {
        // HH is the 24-hour clock, so 20:30 prints as 20:30 with no AM/PM marker.
        return new SimpleDateFormat("HH:mm", locale);
    }

    public static SimpleDateFormat MONTH_DATE_FORMAT(Locale locale) {
        // Only the language code en selects the month-first pattern. Every other language gets the
        // year-first pattern, whose 年, 月 and 日 are literal characters, because SimpleDateFormat
        // treats only ASCII letters as pattern letters.
        if (locale.getLanguage().equalsIgnoreCase("en")) {
            return new SimpleDateFormat("MMMM.dd.yyyy", locale);
        } else return new SimpleDateFormat("yyyy年MM月dd日", locale);
    }

    public static SimpleDateFormat DAY_MONTH_FORMAT(Locale locale) {
        // Both branches use MMMM, the full month name. In the year-first branch, MMMMdd puts the
        // two-digit day right after the month name with no separator.
        if (locale.getLanguage().equalsIgnoreCase("en")) {
            return new SimpleDateFormat("dd MMMM yyyy", locale);
        } else return new SimpleDateFormat("yyyy年MMMMdd日", locale);
    }

    public static SimpleDateFormat DAY_SHORTMONTH_FORMAT(Locale locale) {
        // MMM asks for the locale's abbreviated month name, which separates this method from
        // DAY_MONTH_FORMAT.
        if (locale.getLanguage().equalsIgnoreCase("en")) {
            return new SimpleDateFormat("dd MMM yyyy", locale);
        } else return new SimpleDateFormat("yyyy年MMMdd日", locale);
    }

    /**
     * hh is the 12-hour clock, 01 to 12, so both patterns carry the AM/PM marker through aa.
     */
    public static SimpleDateFormat FULL_DATE_TIME_FORMAT(Locale locale) {
        if (locale.getLanguage().equalsIgnoreCase("en")) {
            // The en pattern puts a space before the marker and the other pattern does not, so
            // 20:30 gives 08:30 PM in one and 08:30PM in the other. The marker text itself comes
            // from the locale.
            return new SimpleDateFormat("dd.MM.yyyy hh:mm aa", locale);
        } else return new SimpleDateFormat("dd.MM.yyyy hh:mmaa", locale);
    }

    public static SimpleDateFormat FULL_DATE_TIME_FORMAT_24H(Locale locale) {
        // This is the 24-hour counterpart of FULL_DATE_TIME_FORMAT, with the same day-first layout
        // for every locale, so 20:30 stays 20:30.
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", locale);
    }

    public static SimpleDateFormat DAY_DATE_MONTH_YEAR_FORMAT(Locale locale) {
        // EEE is the locale's abbreviated weekday name. This pattern has no language branch, so
        // its layout is day-first for every locale.
        return new SimpleDateFormat("EEE dd MMMM yyyy", locale);
    }
}
