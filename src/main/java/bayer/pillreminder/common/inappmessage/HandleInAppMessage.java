package bayer.pillreminder.common.inappmessage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import bayer.pillreminder.common.BroadcastUtils;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.common.blister.Blister;
import bayer.pillreminder.database.CalendarDao;

import java.util.Calendar;
import java.util.Date;

/**
 * Turns counts of reported events into flags stored in preferences, and broadcasts the chosen
 * TypeInAppMsg.
 */
public class HandleInAppMessage {

    private static final String TAG = "HandleInAppMessage";

    /*
     * Handle heavy bleeding message pop up.
     * Show the pop-up if the user reports 3 or more heavy bleeding within the hormonal window of the
     * current cycle, or 6 or more including the last known cycle.
     * */
    public static void handleHeavyBleedingInAppMessages(Context context, SharedPreferences prefs, Blister blister, CalendarDao dao) {

        // One editor serves every write in this method. apply() updates the in-memory preferences
        // at once and writes to disk in the background, so each apply commits the edits made since
        // the previous one.
        SharedPreferences.Editor editor = prefs.edit();

        // Count from today unless a blister is set
        Date startCurrent = new Date();

        // Use blister start date
        if (blister != null) {
            startCurrent = blister.getStartDate();
        }

        long startDateLastKnown = prefs.getLong(Const.PREF_START_DATE_LAST_KNOWN_CYCLE, 0);
        long endDateLastKnown = prefs.getLong(Const.PREF_END_DATE_LAST_KNOWN_CYCLE, 0);

        int countCurrentHeavyBleeding = dao.doQueryHeavyBleedingWindow(startCurrent, new Date(), null, null);

        Log.d(TAG, "countCurrentHeavyBleeding: " + countCurrentHeavyBleeding);

        // Include the last known cycle only if both its dates are stored
        int totalHeavyBleeding = 0;
        // Both stored dates must be positive. If either is missing, totalHeavyBleeding stays 0 and
        // the 6-count message cannot fire.
        if (startDateLastKnown > 0 && endDateLastKnown > 0) {
            Date startDateLastKnownDate = new Date(startDateLastKnown);
            Date endDateLastKnownDate = new Date(endDateLastKnown);
            totalHeavyBleeding = dao.doQueryHeavyBleedingWindow(startCurrent, new Date(), startDateLastKnownDate, endDateLastKnownDate);

            Log.d(TAG, "totalHeavyBleeding: " + totalHeavyBleeding);
        }

        // Examples: current 3 and total 6 gives HEAVY_BLEEDING_6. Current 3 and total 4 gives
        // HEAVY_BLEEDING_3. Current 1 and total 7 gives HEAVY_BLEEDING_6.
        boolean isNeedShowHeavyBleedingWith3Times = countCurrentHeavyBleeding >= 3;
        boolean isNeedShowHeavyBleedingWith6Times = totalHeavyBleeding >= 6;

        // When both thresholds are met, only the 6-count type is stored and sent. In the else
        // branch at most one check can hold, so each call sends at most one broadcast. The flag is
        // only ever set to true; a flag from an earlier call stays set when no threshold is met
        // now.
        if (isNeedShowHeavyBleedingWith3Times && isNeedShowHeavyBleedingWith6Times) {

            // Save data
            editor.putBoolean(Const.PREF_IS_NEED_SHOW_HEAVY_BLEED_DIALOG, true);
            editor.apply();
            TypeInAppMsg typeInAppMsg = TypeInAppMsg.HEAVY_BLEEDING_6;

            // This int overwrites any type stored earlier and records which of the two dialogs
            // applies.
            editor.putInt(Const.PREF_CONDITION_SHOW_WHICH_HEAVY_BLEEDING_DIALOG, typeInAppMsg.getValue());
            editor.apply();

            // Send broadcast
            BroadcastUtils.sendBroadcastInAppMessages(context, Const.ACTION_SHOW_IN_APP_MESSAGE_DIALOG, typeInAppMsg);
        }
        else {

            if (isNeedShowHeavyBleedingWith3Times) {

                // Save data
                editor.putBoolean(Const.PREF_IS_NEED_SHOW_HEAVY_BLEED_DIALOG, true);
                editor.apply();
                TypeInAppMsg typeInAppMsg = TypeInAppMsg.HEAVY_BLEEDING_3;

                editor.putInt(Const.PREF_CONDITION_SHOW_WHICH_HEAVY_BLEEDING_DIALOG, typeInAppMsg.getValue());
                editor.apply();

                // Send broadcast
                BroadcastUtils.sendBroadcastInAppMessages(context, Const.ACTION_SHOW_IN_APP_MESSAGE_DIALOG, typeInAppMsg);
            }

            if (isNeedShowHeavyBleedingWith6Times) {

                // Save data
                editor.putBoolean(Const.PREF_IS_NEED_SHOW_HEAVY_BLEED_DIALOG, true);
                editor.apply();
                TypeInAppMsg typeInAppMsg = TypeInAppMsg.HEAVY_BLEEDING_6;

                editor.putInt(Const.PREF_CONDITION_SHOW_WHICH_HEAVY_BLEEDING_DIALOG, typeInAppMsg.getValue());
                editor.apply();

                // Send broadcast
                BroadcastUtils.sendBroadcastInAppMessages(context, Const.ACTION_SHOW_IN_APP_MESSAGE_DIALOG, typeInAppMsg);
            }
        }
    }

    /*
     * Handle 28 blister message pop up.
     * In case a user reports 3 or more bleeding days starting with the current blister.
     * */
    public static void handle28BlisterForBZInAppMessage(Context context, SharedPreferences prefs, Blister blister, CalendarDao dao) {

        // Without a blister, nothing is counted, written or sent. This method checks no area.
        if (blister != null) {

            Date startBlister = blister.getStartDate();

            // Get count bleeding starting from blister start date
            int countBleeding = dao.doQueryBleedingFromDate(startBlister);

            // Only the flag is stored here. No type int is written, and the type travels in the
            // broadcast alone.
            if (countBleeding >= 3) {

                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(Const.PREF_IS_NEED_SHOW_BLISTER_28_MESSAGE, true);
                editor.apply();

                // Send broadcast
                BroadcastUtils.sendBroadcastInAppMessages(context, Const.ACTION_SHOW_IN_APP_MESSAGE_DIALOG, TypeInAppMsg.BLISTER_28_EXTENDED_REGIMEN);
            }
        }
    }

    /*
     * Handle 3 or 6 missed pills pop up
     * */
    public static void handleMissedPillInAppMessage(Context context, SharedPreferences prefs, Blister blister) {

        // -1 means no cycle total was ever stored. The current blister's missed pills count only
        // when a total exists and the blister is non-null; otherwise the count is 0.
        int totalCycle = prefs.getInt(Const.PREF_TOTAL_CYCLE, -1);

        int numberMissedPill = 0;

        // Check a cycle is stored and blister not null
        if (totalCycle >= 0 && blister != null) {

            // Get count missed pill of the current blister
            numberMissedPill = blister.getNumberOfMissedPill();

        }

        // Get number last known missed pill in the latest blister
        int numberLastKnownMissedPill = prefs.getInt(Const.PREF_COUNT_MISSED_PILL_LAST_KNOWN, 0);

        boolean needShow3MissedPill = numberMissedPill >= 3;
        // The 6-count check adds the last-known and current counts. 4 + 2 = 6 gives MISSED_PILL_6,
        // while current 3 with last-known 1 totals 4 and gives MISSED_PILL_3.
        boolean needShow6MissedPill = (numberLastKnownMissedPill + numberMissedPill) >= 6;

        SharedPreferences.Editor editor = prefs.edit();
        // When both thresholds hold, only MISSED_PILL_6 is stored and sent. The else branch runs
        // at most one check, so each call sends at most one broadcast.
        if (needShow3MissedPill && needShow6MissedPill) {
            editor.putBoolean(Const.PREF_IS_SHOW_MISSED_PILL_DIALOG, true);
            editor.apply();
            TypeInAppMsg typeInAppMsg = TypeInAppMsg.MISSED_PILL_6;

            editor.putInt(Const.PREF_CONDITION_SHOW_WHICH_MISSED_PILL_DIALOG, typeInAppMsg.getValue());
            editor.apply();
            BroadcastUtils.sendBroadcastInAppMessages(context, Const.ACTION_SHOW_IN_APP_MESSAGE_DIALOG, typeInAppMsg);
        }
        else {

            if (needShow3MissedPill) {
                editor.putBoolean(Const.PREF_IS_SHOW_MISSED_PILL_DIALOG, true);
                editor.apply();
                TypeInAppMsg typeInAppMsg = TypeInAppMsg.MISSED_PILL_3;

                editor.putInt(Const.PREF_CONDITION_SHOW_WHICH_MISSED_PILL_DIALOG, typeInAppMsg.getValue());
                editor.apply();
                BroadcastUtils.sendBroadcastInAppMessages(context, Const.ACTION_SHOW_IN_APP_MESSAGE_DIALOG, typeInAppMsg);
            }

            if (needShow6MissedPill) {
                editor.putBoolean(Const.PREF_IS_SHOW_MISSED_PILL_DIALOG, true);
                editor.apply();
                TypeInAppMsg typeInAppMsg = TypeInAppMsg.MISSED_PILL_6;

                editor.putInt(Const.PREF_CONDITION_SHOW_WHICH_MISSED_PILL_DIALOG, typeInAppMsg.getValue());
                editor.apply();
                BroadcastUtils.sendBroadcastInAppMessages(context, Const.ACTION_SHOW_IN_APP_MESSAGE_DIALOG, typeInAppMsg);
            }
        }
    }

    /*
     * Handle bleeding messages pop up.
     * Show pop-up if the user reports 3 or more bleeding events within the hormonal window of the
     * current cycle, or 6 or more including the last known cycle.
     * */
    public static void handleBleedingWithinHormoneInAppMessages(Context context, SharedPreferences prefs, Blister blister, CalendarDao dao) {

        SharedPreferences.Editor editor = prefs.edit();

        // Count from today unless a blister is set
        Date startCurrent = new Date();

        // Use blister start date
        if (blister != null) {
            startCurrent = blister.getStartDate();
        }

        long startDateLastKnown = prefs.getLong(Const.PREF_START_DATE_LAST_KNOWN_CYCLE, 0);
        long endDateLastKnown = prefs.getLong(Const.PREF_END_DATE_LAST_KNOWN_CYCLE, 0);

        // endCurrent is the current moment. The window runs from the blister start, or from now
        // when there is no blister.
        Calendar endCurrent = Calendar.getInstance();

        int countCurrentBleeding = dao.doQueryBleedingWithinHormone(startCurrent, endCurrent.getTime(), null, null);

        Log.d("OverlayViewModel", "countCurrentBleeding: " + countCurrentBleeding);

        // Include the last known cycle only if both its dates are stored
        int totalBleeding = 0;
        // Both stored dates must be positive. If either is missing, totalBleeding stays 0 and
        // BLEEDING_IN_HORMONE_6 cannot be chosen.
        if (startDateLastKnown > 0 && endDateLastKnown > 0) {
            Date startDateLastKnownDate = new Date(startDateLastKnown);
            Date endDateLastKnownDate = new Date(endDateLastKnown);
            totalBleeding = dao.doQueryBleedingWithinHormone(startCurrent, endCurrent.getTime(), startDateLastKnownDate, endDateLastKnownDate);

            Log.d("OverlayViewModel", "totalBleeding: " + totalBleeding);
        }

        // Examples: current 2 and total 6 gives BLEEDING_IN_HORMONE_6. Current 4 with no
        // last-known cycle gives BLEEDING_IN_HORMONE_3.
        boolean isNeedShowBleedingWith3Times = countCurrentBleeding >= 3;
        boolean isNeedShowBleedingWith6Times = totalBleeding >= 6;

        if (isNeedShowBleedingWith3Times && isNeedShowBleedingWith6Times) {

            // Save data
            editor.putBoolean(Const.PREF_IS_NEED_SHOW_BLEED_IN_HORMONE_DIALOG, true);
            editor.apply();
            TypeInAppMsg typeInAppMsg = TypeInAppMsg.BLEEDING_IN_HORMONE_6;

            editor.putInt(Const.PREF_CONDITION_SHOW_WHICH_BLEEDING_HORMONE_DIALOG, typeInAppMsg.getValue());
            editor.apply();

            // Send broadcast
            BroadcastUtils.sendBroadcastInAppMessages(context, Const.ACTION_SHOW_IN_APP_MESSAGE_DIALOG, typeInAppMsg);
        }
        else {

            if (isNeedShowBleedingWith3Times) {

                // Save data
                editor.putBoolean(Const.PREF_IS_NEED_SHOW_BLEED_IN_HORMONE_DIALOG, true);
                editor.apply();
                TypeInAppMsg typeInAppMsg = TypeInAppMsg.BLEEDING_IN_HORMONE_3;

                editor.putInt(Const.PREF_CONDITION_SHOW_WHICH_BLEEDING_HORMONE_DIALOG, typeInAppMsg.getValue());
                editor.apply();

                // Send broadcast
                BroadcastUtils.sendBroadcastInAppMessages(context, Const.ACTION_SHOW_IN_APP_MESSAGE_DIALOG, typeInAppMsg);
            }

            if (isNeedShowBleedingWith6Times) {

                // Save data
                editor.putBoolean(Const.PREF_IS_NEED_SHOW_BLEED_IN_HORMONE_DIALOG, true);
                editor.apply();
                TypeInAppMsg typeInAppMsg = TypeInAppMsg.BLEEDING_IN_HORMONE_6;

                editor.putInt(Const.PREF_CONDITION_SHOW_WHICH_BLEEDING_HORMONE_DIALOG, typeInAppMsg.getValue());
                editor.apply();

                // Send broadcast
                BroadcastUtils.sendBroadcastInAppMessages(context, Const.ACTION_SHOW_IN_APP_MESSAGE_DIALOG, typeInAppMsg);
            }
        }
    }
}
