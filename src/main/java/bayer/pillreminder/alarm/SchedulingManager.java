package bayer.pillreminder.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import bayer.pillreminder.common.Const;

import com.bayer.ph.pillreminderhk.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Schedules the pill reminder with AlarmManager: one PendingIntent broadcast of
 * Const.ACTION_ALARM_TRIGGERED to {@link AlarmReceiver}, due at the next reminder_time_pref
 * ("HH:mm"), or earlier for a repeat while today's pill is not taken. The doctor and stock alerts
 * are only cancelled here; nothing schedules them.
 */
public class SchedulingManager {

    private static SchedulingManager sInstance;

    private final Context mContext;
    private final AlarmManager mAlarmManager;

    /**
     * The instance of the application the context belongs to.
     */
    public static synchronized SchedulingManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new SchedulingManager(appContext);
        }
        return sInstance;
    }

    private SchedulingManager(Context context) {
        mContext = context;
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Schedules the reminder for the next time of day stored in reminder_time_pref (default
     * Const.DEFAULT_REMINDER_HOUR:DEFAULT_REMINDER_MINUTE): today if that time is still ahead,
     * else tomorrow. It replaces any reminder or repeat already scheduled.
     */
    public void setReminderTime() {
        setAlarm(getNextReminderTime(), getPendingIntent(Const.ACTION_ALARM_TRIGGERED));
    }

    /**
     * Schedules a repeat of the reminder interval minutes from now, unless the next daily reminder
     * comes first; then that one is scheduled.
     */
    void setReminderRepeat(int intervalMinutes) {
        long repeat = System.currentTimeMillis() + intervalMinutes * 60000L;
        if (repeat >= getNextReminderTime()) {
            setReminderTime();
        } else {
            setAlarm(repeat, getPendingIntent(Const.ACTION_ALARM_TRIGGERED));
        }
    }

    public void removeReminderTime() {
        cancel(Const.ACTION_ALARM_TRIGGERED);
    }

    public void cancelDoctorReminder14() {
        cancel(Const.ACTION_DOCTOR_APP_TRIGGER14);
    }

    public void cancelAlertStockBlister3Days() {
        cancel(Const.ACTION_ALERT_BLISTER_3DAYS_APP_TRIGGER);
    }

    public void cancelAlertStockBlister17Days() {
        cancel(Const.ACTION_ALERT_BLISTER_14DAYS_APP_TRIGGER);
    }

    public void cancelAlertAppointmentNext() {
        cancel(Const.ACTION_DOCTOR_APP_NEXT);
    }

    public void cancelDoctorReminder() {
        cancel(Const.ACTION_DOCTOR_APP_TRIGGER);
    }

    private long getNextReminderTime() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String defaultTime = String.format(Locale.US, "%02d:%02d",
                Const.DEFAULT_REMINDER_HOUR, Const.DEFAULT_REMINDER_MINUTE);
        String[] time = preferences.getString(mContext.getString(R.string.reminder_time_pref), defaultTime)
                .split(":");

        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0].trim()));
        next.set(Calendar.MINUTE, Integer.parseInt(time[1].trim()));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return next.getTimeInMillis();
    }

    private PendingIntent getPendingIntent(String action) {
        Intent intent = new Intent(mContext, AlarmReceiver.class).setAction(action);
        return PendingIntent.getBroadcast(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void setAlarm(long triggerAtMillis, PendingIntent pendingIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !mAlarmManager.canScheduleExactAlarms()) {
            // Without the exact-alarm grant the reminder may come a little late.
            mAlarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } else {
            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }

    private void cancel(String action) {
        Intent intent = new Intent(mContext, AlarmReceiver.class).setAction(action);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null) {
            mAlarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }
}
