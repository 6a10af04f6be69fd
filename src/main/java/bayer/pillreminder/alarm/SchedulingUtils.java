package bayer.pillreminder.alarm;

import android.content.Context;
import android.content.SharedPreferences;

import bayer.pillreminder.common.blister.BlisterManager;

/**
 * Reschedules the reminders after their settings changed.
 */
public class SchedulingUtils {

    /**
     * Cancels the pill reminder and schedules it again from the stored settings; with no blister
     * (setup not finished or reset) it stays cancelled.
     */
    public static void reset(Context context, SharedPreferences sharedPreferences, BlisterManager blisterManager) {
        SchedulingManager schedulingManager = SchedulingManager.getInstance(context);
        schedulingManager.removeReminderTime();
        if (blisterManager.getBlister() != null) {
            schedulingManager.setReminderTime();
        }
    }
}
