/*
 * Drives the home tab of TabActivity over data prepared by HomeTestSupport.finishedSetup, called
 * with a stored blister type value and a day count. With a count of 5, today's cell is 5. Tests
 * tap the take-pill button and grid cells, then answer the message dialogs. They check the icon
 * each cell shows, the states saved in the calendar store and the blister, and which notices
 * appear. startHome launches a new activity over the same stored data, which is how tests check
 * what survives a restart or shows only once.
 */
package bayer.pillreminder.home;

import static bayer.pillreminder.home.HomeTestSupport.app;
import static bayer.pillreminder.home.HomeTestSupport.chooseItem;
import static bayer.pillreminder.home.HomeTestSupport.finishedSetup;
import static bayer.pillreminder.home.HomeTestSupport.idle;
import static bayer.pillreminder.home.HomeTestSupport.messageTitle;
import static bayer.pillreminder.home.HomeTestSupport.prefs;
import static bayer.pillreminder.home.HomeTestSupport.shownMessage;
import static bayer.pillreminder.home.HomeTestSupport.startHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import bayer.pillreminder.activity.TabActivity;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.common.blister.BlisterManager;
import bayer.pillreminder.common.pill.PillState;
import bayer.pillreminder.database.CalendarDao;
import bayer.pillreminder.database.PRCalendarDate;
import bayer.pillreminder.dialog.MessageDialog;
import bayer.pillreminder.utils.PowerUtils;

import com.bayer.ph.pillreminderhk.R;

/**
 * The home tab of TabActivity after a finished setup.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static PillState storedState(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Reads the calendar store directly for the day daysAgo before today, without going
        // through the screen.
        return new CalendarDao(app()).doQueryForDate(PRCalendarDate.getStandardDate(day.getTimeInMillis())).getPillState();
    }

    private static int cellIcon(TabActivity activity, int cell) {
        // Cells are found by the resource name imgDay plus the index; the result is the drawable
        // resource the image was created from.
        ImageView image = activity.findViewById(activity.getResources().getIdentifier("imgDay" + cell, "id", activity.getPackageName()));
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void takingTodaysPillIsStoredAndShownTakenInANewActivity() {
        // Type "5" with today at index 5: the caution is shown and cell 5 holds an untaken pill.
        finishedSetup("5", 5);
        TabActivity activity = startHome();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_caution).getVisibility());
        assertEquals(R.drawable.icon_pill, cellIcon(activity, 5));

        activity.findViewById(R.id.btn_take_pill).performClick();
        idle();

        assertEquals(PillState.PILL_STATE_NORMAL_TAKEN, storedState(0));
        assertEquals(R.drawable.icon_pill_check_mark, cellIcon(activity, 5));
        // the next pill is tomorrow's, so the caution closes
        assertEquals(View.GONE, activity.findViewById(R.id.ll_caution).getVisibility());
        // read back from the blister file and the calendar store, as after a restart
        assertEquals(PillState.PILL_STATE_NORMAL_TAKEN, new BlisterManager(app()).getPillAtDate(new Date()).getPillState());
        // A new activity built from the stored data must show the same taken icon.
        TabActivity again = startHome();
        assertEquals(R.drawable.icon_pill_check_mark, cellIcon(again, 5));
        // yesterday was never recorded
        assertEquals(R.drawable.icon_pill_question_mark, cellIcon(again, 4));
    }

    private static int visibleCells(TabActivity activity) {
        int visible = 0;
        // The grid has 35 cells, imgDay0 to imgDay34; only the visible ones are counted.
        for (int i = 0; i < 35; i++) {
            int id = activity.getResources().getIdentifier("imgDay" + i, "id", activity.getPackageName());
            if (activity.findViewById(id).getVisibility() == View.VISIBLE) {
                visible++;
            }
        }
        return visible;
    }

    @Test
    public void gridShowsTheCellsOfTheBlisterType() {
        // Type "0" shows 21 cells; "1" and "9" show 28, so "9" is shown 28 days at a time.
        finishedSetup("0", 3);
        assertEquals(21, visibleCells(startHome()));
        finishedSetup("1", 3);
        assertEquals(28, visibleCells(startHome()));
        finishedSetup("9", 3);
        assertEquals(28, visibleCells(startHome()));
        // 84+7 on day 60 is in its third blister: pills 56..90 in five rows, 84.. placebo
        finishedSetup("9", 60);
        TabActivity third = startHome();
        assertEquals(35, visibleCells(third));
        // Cell 3 is pill 59, the day before today's pill 60 in this third blister, and it was
        // never recorded. Cell 27 is pill 83, the last active one, and cell 28 is pill 84, the
        // first placebo.
        assertEquals(R.drawable.icon_pill_question_mark, cellIcon(third, 3));
        assertEquals(R.drawable.icon_pill, cellIcon(third, 27));
        assertEquals(R.drawable.icon_pill_gray, cellIcon(third, 28));
    }

    @Test
    public void aMissedDayOffersTakenOrForgotAndForgotWarns() {
        finishedSetup("5", 5);
        TabActivity activity = startHome();
        // closing the caution lets the days be tapped
        activity.findViewById(R.id.tv_close_caution).performClick();
        idle();
        // Cell 4 is yesterday, one day before today's cell 5.
        activity.findViewById(R.id.imgDay4).performClick();
        idle();
        MessageDialog dialog = shownMessage(activity);
        assertEquals(activity.getString(R.string.message_running_late_title), messageTitle(dialog));

        // Item 1 is the forgot choice, as the stored state checked next shows.
        chooseItem(dialog, 1);

        assertEquals(PillState.PILL_STATE_NORMAL_FORGOT, storedState(1));
        assertEquals(activity.getString(R.string.message_warning_title), messageTitle(shownMessage(activity)));
        assertEquals(R.drawable.icon_pill_cross_sign, cellIcon(activity, 4));
    }

    @Test
    public void theLastPillOffersANewBlisterFromTomorrow() {
        // 21 pills and a pause: day 20 holds the last pill
        finishedSetup("0", 20);
        TabActivity activity = startHome();
        // Taking the last pill opens the last-pill dialog instead of only recording the pill.
        activity.findViewById(R.id.btn_take_pill).performClick();
        idle();
        MessageDialog dialog = shownMessage(activity);
        assertEquals(activity.getString(R.string.message_last_pill_title), messageTitle(dialog));

        // Item 1 accepts a new blister, which then starts on tomorrow's standardized date.
        chooseItem(dialog, 1);

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(PRCalendarDate.getStandardDate(tomorrow.getTimeInMillis()),
                new BlisterManager(app()).getBlister().getStartDate().getTime());
    }

    private static int shownDialogsWith(String text) {
        int count = 0;
        // Counts every dialog shown in the test whose views contain the text, so a notice shown
        // again by a second activity would be counted twice.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ArrayList<View> found = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void stockAlertAndTimeZoneNoticeShowOnce() {
        // a 24 + 4 blister ending tomorrow, no blister in stock, and another time zone stored
        finishedSetup("5", 26);
        // Zero blisters in stock and a stored zone unlike the device's make both notices due.
        prefs().edit()
                .putString(app().getString(R.string.blister_stock_pref), "0")
                .putString(Const.PREF_REMINDER_TIME_ZONE_MESSAGE, "Other/Zone")
                .commit();
        String stock = "Remember to get a new one.";
        String timeZone = app().getString(R.string.time_zone_changed_message);

        startHome();
        assertEquals(1, shownDialogsWith(stock));
        assertEquals(1, shownDialogsWith(timeZone));

        // The counts still read 1 after a second start, so neither notice is repeated by a new
        // activity.
        startHome();
        assertEquals(1, shownDialogsWith(stock));
        assertEquals(1, shownDialogsWith(timeZone));
    }

    @Test
    public void firstRunWithoutDaylightSavingKeepsTheZoneSoALaterTravelShowsTheNotice() {
        // The previous default zone is restored in finally so that later tests keep their own.
        TimeZone before = TimeZone.getDefault();
        try {
            // With no zone stored, the first start in a zone without daylight saving shows no
            // notice, but still saves the zone for the later comparison.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
            finishedSetup("5", 5);
            prefs().edit().remove(Const.PREF_REMINDER_TIME_ZONE_MESSAGE).commit();
            String timeZone = app().getString(R.string.time_zone_changed_message);
            startHome();
            assertEquals(0, shownDialogsWith(timeZone));

            // A different default zone now shows the notice exactly once.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            startHome();
            assertEquals(1, shownDialogsWith(timeZone));
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void powerSaverDialogOnlyWhenAScreenExistsUntilDontShowAgain() {
        finishedSetup("5", 5);
        TabActivity activity = startHome();
        // No matching auto-start screen resolves by default, so no power-saver dialog is shown.
        assertEquals(0, shownDialogsWith(activity.getString(R.string.power_utils_title)));

        // Registering this component makes a screen resolvable, so startPowerSaverIntent shows its
        // dialog.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName(
                "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        PowerUtils.startPowerSaverIntent(activity);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.dontShowAgain)).setChecked(true);
        // Ticking dont-show-again and then pressing the negative button records the choice.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The second call adds no dialog, so exactly one with the title was ever shown.
        PowerUtils.startPowerSaverIntent(activity);
        assertEquals(1, shownDialogsWith(activity.getString(R.string.power_utils_title)));
    }
}
