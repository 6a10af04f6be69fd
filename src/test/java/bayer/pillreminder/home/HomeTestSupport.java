/*
 * Test helpers that write the state a finished setup leaves, start TabActivity under Robolectric
 * and reach into its home tab. The setup state is written to the app component's SharedPreferences
 * and blister manager, so finishedSetup is called before startHome builds the activity that shows
 * it. After each click the helpers run idle, which moves the main looper's clock forward so posted
 * and delayed work has finished before the test asserts. The home fragment, its message dialog and
 * the dialog's views are all found by tag or id from the activity that startHome returns.
 */
package bayer.pillreminder.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import bayer.pillreminder.activity.TabActivity;
import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.dialog.MessageDialog;

import com.bayer.ph.pillreminderhk.R;

/**
 * The state a finished setup leaves, and the home tab of TabActivity on top of it.
 */
public final class HomeTestSupport {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        return BaseApplication.getComponent(app()).sharedPreferences();
    }

    /**
     * Setup done with the blister type value, the blister started days ago, the reminder due
     * within the last hour (so today's pill is due, not running late) and the current time zone.
     */
    public static void finishedSetup(String blisterType, int daysAgo) {
        // The reminder is set one hour before now, so today's pill is already due when the
        // activity opens.
        Calendar now = Calendar.getInstance();
        Calendar reminder = (Calendar) now.clone();
        reminder.add(Calendar.HOUR_OF_DAY, -1);
        // If one hour back falls on the previous day, the reminder is clamped to 00:00 today. For
        // example, at 00:30 the reminder would be 23:30 yesterday, so 00:00 today is used instead.
        if (reminder.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            reminder = (Calendar) now.clone();
            reminder.set(Calendar.HOUR_OF_DAY, 0);
            reminder.set(Calendar.MINUTE, 0);
        }
        // The time is formatted with Locale.US, so the stored text stays the same under any locale
        // a test runs in. The DST offset stored is the one in effect now, in milliseconds.
        prefs().edit()
                .putBoolean(Const.KEY_FIRST_TIME_SET_UP, false)
                .putString(app().getString(R.string.blister_type_pref), blisterType)
                .putString(app().getString(R.string.reminder_time_pref),
                        Const.TimeFormat(Locale.US).format(reminder.getTime()))
                .putString(Const.PREF_REMINDER_TIME_ZONE_MESSAGE, TimeZone.getDefault().getID())
                .putLong(Const.PREF_REMINDER_DST_OFFSET_MESSAGE, now.get(Calendar.DST_OFFSET))
                .commit();
        // The blister starts daysAgo days before now. For example, daysAgo 5 with a date of the
        // 10th gives the 5th.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -daysAgo);
        BaseApplication.getComponent(app()).blisterManager().createBlister(start);
    }

    /**
     * A new TabActivity on its home tab, bindings and animations run.
     */
    public static TabActivity startHome() {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Unlike a plain idle, idleFor moves the clock forward five seconds, so delayed tasks such
        // as animations also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    public static HomeFragment home(TabActivity activity) {
        // The home tab is looked up by its tab tag, so this returns null if that tab has not been
        // added.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(Const.TAB_HOME);
    }

    public static MessageDialog shownMessage(TabActivity activity) {
        // The message dialog is a child of the home fragment, not of the activity, and this
        // returns null while no dialog is shown.
        return (MessageDialog) home(activity).getChildFragmentManager().findFragmentByTag(MessageDialog.TAG_NAME);
    }

    public static String messageTitle(MessageDialog dialog) {
        return ((android.widget.TextView) dialog.requireView().findViewById(R.id.tv_message_title)).getText().toString();
    }

    public static void chooseItem(MessageDialog dialog, int position) {
        ((ViewGroup) dialog.requireView().findViewById(R.id.ll_message_items)).getChildAt(position).performClick();
        idle();
    }

    /**
     * Clicks the home icon with the content description (the three diary icons).
     */
    public static void clickIcon(TabActivity activity, int description) {
        // The flag makes findViewsWithText match content descriptions rather than visible text. If
        // several views match, the first is clicked; if none match, get(0) throws.
        ArrayList<View> views = new ArrayList<>();
        home(activity).requireView().findViewsWithText(views, activity.getString(description),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        views.get(0).performClick();
        idle();
    }
}
