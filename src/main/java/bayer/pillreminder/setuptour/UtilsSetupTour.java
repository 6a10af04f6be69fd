/*
 * Holds the preference key names used by setup, plus static checks that decide whether the terms
 * of use and the access-number screens must be shown. The checks read intent extras and the
 * default shared preferences.
 */
package bayer.pillreminder.setuptour;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bayer.ph.pillreminderhk.R;

public class UtilsSetupTour {
    public static final String SWITCH_ACTIVE = "switchactive";
    public static final String YOUR_AGE = "yourage";
    public static final String BLISER_TYPE = "BlisterType";
    public static final String CURRENT_DATE_CYCLE = "currentdaycycle";
    public static final String MISSED_PILL_WINDOW = "misspillwindow";
    public static final String LENGTH_PERIOD = "lengthperiod";
    public static final String ACCESS_CODE = "accesscode";
    public static final String REMINDER_TEXT = "remindertext";
    public static final String PILL_NAME = "pillname";
    public static final String SOUND = "sound";
    public static final String INTERVAL_REMINDER = "intervalreminder";
    public static final String REMINDER_TIME = "remindertime";
    public static final String USE_BACKUP = "use_backup";
    public static final String USE_AUTO_BACKUP = "use_auto_backup";
    public static final String AUTO_BACKUP_INTERVAL = "auto_backup_interval";

    /**
     * Both extras default to false when missing, so an intent without them never triggers the
     * terms screen.
     */
    public static boolean isShowTermOfUseNeeded(Intent intent) {
        boolean termVersionChanged = intent.getBooleanExtra("PREF_TERM_VERSION_CHANGED", false);
        boolean firstTimestart = intent.getBooleanExtra("KEY_FIRST_TIME_START", false);

        return firstTimestart || termVersionChanged;
    }

    /**
     * The screen is needed whenever the stored code fails checkAccessCode, including when no code
     * was ever saved and the empty default is checked.
     */
    public static boolean isShowAccessNumberScreenNeeded(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String accessCode = prefs.getString(context.getString(R.string.access_code_pref), "");
        boolean needed = false;
        if (!UtilsSetupTour.checkAccessCode(accessCode)) {
            needed = true;
        }

        return needed;
    }

    /**
     * Null and zero-length codes are rejected at once. Otherwise the trimmed code passes only on a
     * match in the comparison below.
     */
    public static boolean checkAccessCode(String accessCode) {
        if (accessCode != null && accessCode.length() > 0) {
            accessCode = accessCode.trim();
            if (accessCode.equals("") || accessCode.equals("")) {
                return true;
            }
        }
        return false;
    }
}
