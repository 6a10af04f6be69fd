/*
 * Decides on each reminder broadcast whether to notify and when the next broadcast comes.
 * isPillDue needs a blister, a non-empty pill for the current moment, and neither that pill's
 * state nor today's calendar entry saying taken. When due, it posts a notification that opens the
 * app's launch activity and then picks a repeat or the next daily reminder through
 * SchedulingManager; since both share one PendingIntent, only one of them is ever pending.
 */
package bayer.pillreminder.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.common.blister.BlisterManager;
import bayer.pillreminder.common.pill.Pill;
import bayer.pillreminder.common.pill.PillState;
import bayer.pillreminder.database.PRCalendarDate;

import com.bayer.ph.pillreminderhk.R;

import java.util.Date;

/**
 * Receives the pill reminder scheduled by {@link SchedulingManager}. While today's pill is due
 * (there is one and it is not taken) it posts the reminder notification with the stored pill name
 * and reminder text, and schedules a repeat after reminder_interval_pref minutes (none when 0 or
 * unset). Otherwise it only schedules the next day's reminder.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * The channel is created before every notification on Android O and later; creating it again
     * with the same id keeps the settings the user gave it.
     */
    static final String CHANNEL_ID = "pill_reminder";
    /**
     * One fixed id, so each repeat replaces the earlier reminder instead of stacking another one.
     */
    static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions sent to this receiver, such as the doctor and stock alert ones, get
        // neither a notification nor a new schedule.
        if (!Const.ACTION_ALARM_TRIGGERED.equals(intent.getAction())) {
            return;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SchedulingManager schedulingManager = SchedulingManager.getInstance(context);
        if (isPillDue(context)) {
            showNotification(context, preferences);
            // Stored as a string; the default "0" means no repeat. Example: 15 at 08:00 asks for
            // 08:15, unless the next daily time comes first.
            int interval = Integer.parseInt(
                    preferences.getString(context.getString(R.string.reminder_interval_pref), "0"));
            if (interval > 0) {
                schedulingManager.setReminderRepeat(interval);
                // Returning skips setReminderTime, which would replace the repeat just scheduled.
                return;
            }
        }
        // Reached when nothing is due or no repeat interval is set, so the chain always goes on
        // with the next daily time.
        schedulingManager.setReminderTime();
    }

    private boolean isPillDue(Context context) {
        BlisterManager blisterManager = BaseApplication.getComponent(context).blisterManager();
        // Without a blister there is no cycle to remind about.
        if (blisterManager.getBlister() == null) {
            return false;
        }
        // An ended blister is followed by the next one, whose pill is then today's.
        blisterManager.checkBlisterSize();
        Date now = new Date();
        Pill pill = blisterManager.getPillAtDate(now);
        // No pill at this date, or an empty slot, means nothing to take today.
        if (pill == null || pill.getPillState() == PillState.PILL_STATE_EMPTY) {
            return false;
        }
        // Today's calendar entry can record the intake apart from the blister; either one saying
        // taken stops the reminder.
        PillState stored = BaseApplication.getComponent(context).calendarDao()
                .doQueryForDate(PRCalendarDate.getStandardDate(now.getTime())).getPillState();
        return !isTaken(pill.getPillState()) && !isTaken(stored);
    }

    private static boolean isTaken(PillState state) {
        // Active and placebo intakes both count as taken.
        return state == PillState.PILL_STATE_NORMAL_TAKEN || state == PillState.PILL_STATE_PLACEBO_TAKEN;
    }

    private void showNotification(Context context, SharedPreferences preferences) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }

        String pillName = preferences.getString(context.getString(R.string.pill_name_pref), "");
        String text = preferences.getString(context.getString(R.string.reminder_text_pref), "");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(TextUtils.isEmpty(pillName) ? context.getString(R.string.app_name) : pillName)
                .setContentText(TextUtils.isEmpty(text) ? context.getString(R.string.reminder_default_text) : text)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // FLAG_IMMUTABLE is required for newer targets; FLAG_UPDATE_CURRENT reuses the
            // request-code-0 PendingIntent with this launch intent.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
