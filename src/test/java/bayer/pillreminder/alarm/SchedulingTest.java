/*
 * Each test starts from setUp: the preferences as the tour's finish writes them, and a blister
 * begun three days ago. Alarms are read from ShadowAlarmManager, and fire() runs the next alarm's
 * PendingIntent and then idles the main looper so the work it posts finishes before the asserts.
 * The tests cover placing and cancelling the daily reminder, rescheduling through
 * SchedulingUtils.reset, and what a fired alarm does before and after today's pill is taken.
 */
package bayer.pillreminder.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import bayer.pillreminder.application.AppComponent;
import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.common.blister.BlisterType;
import bayer.pillreminder.common.pill.Pill;
import bayer.pillreminder.database.PRCalendarDate;

import com.bayer.ph.pillreminderhk.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SchedulingTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final AppComponent mComponent = BaseApplication.getComponent(mApp);
    private final SharedPreferences mPrefs = mComponent.sharedPreferences();
    private final ShadowAlarmManager mAlarms = shadowOf(mApp.getSystemService(AlarmManager.class));
    private final ShadowNotificationManager mNotifications =
            shadowOf(mApp.getSystemService(NotificationManager.class));
    /** The reminder time: two hours ago, so the next daily reminder is about 22 hours ahead. */
    private Calendar mReminder;

    @Before
    public void setUp() {
        mReminder = Calendar.getInstance();
        // If it is 14:30 now, the stored time is 12:30 and the expected trigger is 12:30 tomorrow,
        // since today's 12:30 has passed; near midnight, 01:00 gives 23:00 the day before, moved
        // on to 23:00 today.
        mReminder.add(Calendar.HOUR_OF_DAY, -2);
        // Seconds and milliseconds are cleared because the stored time holds only hours and
        // minutes.
        mReminder.set(Calendar.SECOND, 0);
        mReminder.set(Calendar.MILLISECOND, 0);
        mReminder.add(Calendar.DAY_OF_MONTH, 1);
        // as the tour's finish stores them
        mPrefs.edit()
                .putString(mApp.getString(R.string.blister_type_pref),
                        BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO.getValue().toString())
                .putString(mApp.getString(R.string.reminder_time_pref), String.format(Locale.US, "%02d:%02d",
                        mReminder.get(Calendar.HOUR_OF_DAY), mReminder.get(Calendar.MINUTE)))
                .putString(mApp.getString(R.string.pill_name_pref), "Mypill")
                .putString(mApp.getString(R.string.reminder_text_pref), "Take your pill now")
                .commit();
        Calendar start = Calendar.getInstance();
        // A blister begun three days ago makes today its fourth day.
        start.add(Calendar.DAY_OF_MONTH, -3);
        mComponent.blisterManager().createBlister(start);
    }

    private ShadowAlarmManager.ScheduledAlarm nextAlarm() {
        return mAlarms.peekNextScheduledAlarm();
    }

    private void fire() {
        // Fires whatever alarm is next; the idle lets work posted to the main looper run.
        mAlarms.fireAlarm(nextAlarm());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reminderIsScheduledAtTheStoredTimeAndEveryCancelRemovesIt() {
        SchedulingManager.getInstance(mApp).setReminderTime();
        assertEquals(1, mAlarms.getScheduledAlarms().size());
        // The trigger must equal the stored hour and minute on the next day.
        assertEquals(mReminder.getTimeInMillis(), nextAlarm().getTriggerAtMs());
        Intent intent = shadowOf(nextAlarm().operation).getSavedIntent();
        assertEquals(Const.ACTION_ALARM_TRIGGERED, intent.getAction());
        // The alarm's PendingIntent is read back to check that it goes to AlarmReceiver with the
        // trigger action.
        assertEquals(AlarmReceiver.class.getName(), intent.getComponent().getClassName());

        // scheduling again replaces it
        SchedulingManager.getInstance(mApp).setReminderTime();
        assertEquals(1, mAlarms.getScheduledAlarms().size());

        SchedulingManager.getInstance(mApp).removeReminderTime();
        assertNull(nextAlarm());
    }

    @Test
    public void resetSchedulesAgainUnlessThereIsNoBlister() {
        // two hours from now, whatever the time of day: today or, near midnight, tomorrow
        Calendar at = Calendar.getInstance();
        at.add(Calendar.HOUR_OF_DAY, 2);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // The time is written with Const.TimeFormat in the US locale.
        mPrefs.edit().putString(mApp.getString(R.string.reminder_time_pref),
                Const.TimeFormat(Locale.US).format(at.getTime())).commit();
        // With a blister present, reset sets the alarm at the stored time.
        SchedulingUtils.reset(mApp, mPrefs, mComponent.blisterManager());
        assertEquals(at.getTimeInMillis(), nextAlarm().getTriggerAtMs());

        // Once the blister is gone, reset must leave no alarm.
        mComponent.blisterManager().deleteBlister();
        SchedulingUtils.reset(mApp, mPrefs, mComponent.blisterManager());
        assertNull(nextAlarm());
    }

    @Test
    public void firingPostsTheReminderAndRepeatsUntilThePillIsTaken() {
        // A 30-minute repeat interval for reminders not yet acted on.
        mPrefs.edit().putString(mApp.getString(R.string.reminder_interval_pref), "30").commit();
        SchedulingManager.getInstance(mApp).setReminderTime();

        // Taken before firing, so the repeat delay measured from it is at least 30 minutes and
        // stays under 31 even with the time firing takes.
        long before = System.currentTimeMillis();
        fire();
        assertEquals(1, mNotifications.size());
        Notification notification = mNotifications.getAllNotifications().get(0);
        // The notification's title is the stored pill name and its text the stored reminder text.
        assertEquals("Mypill", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Take your pill now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        long repeat = nextAlarm().getTriggerAtMs() - before;
        assertTrue("repeat in " + repeat, repeat >= 30 * 60000L && repeat < 31 * 60000L);

        // the grid takes today's pill: the state goes to the pill and the calendar store
        Pill today = mComponent.blisterManager().getPillAtDate(new Date());
        today.setStateTaken();
        PRCalendarDate date = mComponent.calendarDao().doQueryForDate(
                PRCalendarDate.getStandardDate(System.currentTimeMillis()));
        date.setPillState(today.getPillState());
        mComponent.calendarDao().doCreateOrUpdate(date);

        // Notifications are cleared so the count after the next firing shows whether a new one was
        // posted.
        mApp.getSystemService(NotificationManager.class).cancelAll();
        fire();
        // With today's pill taken, firing posts nothing and only tomorrow's reminder remains
        // scheduled.
        assertEquals(0, mNotifications.size());
        assertEquals(mReminder.getTimeInMillis(), nextAlarm().getTriggerAtMs());
        assertEquals(1, mAlarms.getScheduledAlarms().size());
    }
}
