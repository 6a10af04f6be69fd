/*
 * Tests the settings tab of TabActivity. setUp writes a finished setup and a 21 + 7 blister that
 * started four days ago. openSettings builds a fresh activity on the settings tab for each call.
 * rows and clickRow work on the preference ListView after laying it out, and the dialog helpers
 * act on the latest shown dialog, so these run after the click that opens it. Each test then
 * checks the stored preferences, the blister manager, the calendar dao or the alarms.
 */
package bayer.pillreminder.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import bayer.pillreminder.activity.TabActivity;
import bayer.pillreminder.application.AppComponent;
import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.common.blister.BlisterManager;
import bayer.pillreminder.common.blister.BlisterType;
import bayer.pillreminder.common.pill.PillState;
import bayer.pillreminder.database.PRCalendarDate;
import bayer.pillreminder.setuptour.SetUpTourActivity;

import com.bayer.ph.pillreminderhk.R;

/**
 * The settings tab of TabActivity after setup: a 21 + 7 blister on its 5th day.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * The preferences, blister manager and calendar dao all come from this one component, so the
     * tests read the same state the activity writes.
     */
    private final AppComponent mComponent = BaseApplication.getComponent(mApp);
    private final SharedPreferences mPrefs = mComponent.sharedPreferences();
    private final BlisterManager mBlisterManager = mComponent.blisterManager();
    /**
     * This is replaced on each openSettings call.
     */
    private TabActivity mActivity;

    @Before
    public void setUp() {
        // This lets exact alarms be scheduled, which the reminder interval test relies on.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Blister type "1" is shown as "21 + 7", and the reminder time is 08:00.
        mPrefs.edit()
                .putBoolean(Const.KEY_FIRST_TIME_SET_UP, false)
                .putString(mApp.getString(R.string.blister_type_pref), "1")
                .putString(mApp.getString(R.string.reminder_time_pref), "08:00")
                .commit();
        Calendar start = Calendar.getInstance();
        // A start four days back makes today day 5 of the cycle, or 4 counted from zero as
        // getRangeFromDate returns.
        start.add(Calendar.DAY_OF_YEAR, -4);
        mBlisterManager.createBlister(start);
    }

    private SettingsFragment openSettings() {
        // Calling this twice in one test builds a second activity on the same stored state.
        mActivity = Robolectric.buildActivity(TabActivity.class).setup().get();
        mActivity.selectTab(Const.TAB_SETTING);
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsFragment) SettingsFragment.getFragment(mActivity);
    }

    private ListView list(SettingsFragment fragment) {
        ListView list = fragment.getView().findViewById(android.R.id.list);
        // The list is measured and laid out at 1080 by 1920 so that it creates its child rows.
        // Without this, getChildCount is 0, and rows that fall below 1920 pixels are never
        // created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Title and summary of each row the list shows, as "title: summary".
     */
    private List<String> rows(SettingsFragment fragment) {
        ListView list = list(fragment);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView summary = row.findViewById(android.R.id.summary);
            // A row with an empty summary reads as "Reset: ", and a row with no summary view shows
            // the title only.
            rows.add(((TextView) row.findViewById(android.R.id.title)).getText()
                    + (summary == null ? "" : ": " + summary.getText()));
        }
        return rows;
    }

    private void clickRow(SettingsFragment fragment, String title) {
        ListView list = list(fragment);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items are matched by preference title, and the child at the same index is clicked,
            // so the row must be among those laid out.
            if (title.equals(String.valueOf(((android.preference.Preference) adapter.getItem(i)).getTitle()))) {
                list.performItemClick(list.getChildAt(i), i, adapter.getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static final String LOCATION_PROMPT = "Allow location access so the app can show your city.";

    private int shownLocationPrompts() {
        int count = 0;
        // Every dialog shown during the test counts, across activities, so a prompt from an
        // earlier openSettings is still included.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (message != null && LOCATION_PROMPT.equals(message.getText().toString())) {
                count++;
            }
        }
        return count;
    }

    private AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void chooseItem(String label) {
        ListView items = latestDialog().getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(items.getItemAtPosition(i).toString())) {
                // The click has no view and uses the position as its id.
                items.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    @Test
    public void rowsShowBlisterTypeDayOfCycleAndCity() {
        SettingsFragment fragment = openSettings();
        List<String> rows = rows(fragment);
        assertTrue(rows.toString(), rows.contains("Blister type: 21 + 7"));
        assertTrue(rows.toString(), rows.contains("Day of cycle: Day 5"));
        assertTrue(rows.toString(), rows.contains("City: Unknown"));
        assertTrue(rows.toString(), rows.contains("Reset: "));
        // No row may show the text "null", for example as a missing summary.
        assertFalse(rows.toString(), rows.toString().contains("null"));
        assertEquals("Settings", fragment.binding.settingToolbarTitle.getText().toString());
    }

    @Test
    @Config(qualifiers = "de-rCH")
    public void switzerlandShowsTheScreenWithoutThePersonalGroup() {
        List<String> rows = rows(openSettings());
        assertTrue(rows.toString(), rows.contains("Reset: "));
        assertFalse(rows.toString(), rows.toString().contains("City"));
    }

    @Test
    public void locationPromptShowsOnceAndNoTurnsLocationOff() {
        SettingsFragment fragment = openSettings();
        // On the first visit the prompt is shown exactly once.
        assertEquals(1, shownLocationPrompts());
        AlertDialog prompt = latestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default of true makes sure the value was actually stored as false.
        assertFalse(mPrefs.getBoolean(Const.PREF_IS_LOCATION_IN_APP_ON, true));
        assertTrue(rows(fragment).contains("City: Unknown"));

        openSettings();
        // The second activity shows no new prompt, so the count stays at 1.
        assertEquals(1, shownLocationPrompts());
    }

    @Test
    public void laterVisitsWithLocationOnWarnThatItIsOffAndNoTurnsItOff() {
        // With the prompt already shown and location on but no permission granted, a warning
        // appears instead of the prompt.
        mPrefs.edit().putBoolean(Const.PREF_IS_ALREADY_SHOW_DIALOG_LOCATION, true)
                .putBoolean(Const.PREF_IS_LOCATION_IN_APP_ON, true).commit();
        openSettings();
        assertEquals(0, shownLocationPrompts());
        AlertDialog warning = latestDialog();
        assertEquals("Location is turned off. Turn it on in the settings.",
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(mPrefs.getBoolean(Const.PREF_IS_LOCATION_IN_APP_ON, true));
    }

    @Test
    public void grantedLocationWithoutDeviceCityShowsTheLastKnownCity() {
        // With fine location granted, the City row shows the stored user input, here
        // "Springfield".
        shadowOf(mApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        mPrefs.edit().putString(Const.PREF_LAST_KNOWN_LOCATION_USER_INPUT, "Springfield").commit();
        SettingsFragment fragment = openSettings();
        assertTrue(mPrefs.getBoolean(Const.PREF_IS_LOCATION_IN_APP_ON, false));
        assertTrue(rows(fragment).contains("City: Springfield"));
    }

    @Test
    public void choosingABlisterTypeStoresItAndKeepsTheDayOfCycle() {
        SettingsFragment fragment = openSettings();
        clickRow(fragment, "Blister type");
        // Choosing the label "24" stores the value "4", and the blister keeps day index 4.
        chooseItem("24");
        assertEquals("4", mPrefs.getString(mApp.getString(R.string.blister_type_pref), null));
        assertEquals(BlisterType.PR_BLISTER_TYPE_24, mBlisterManager.getBlister().getBlisterType());
        assertEquals(4, mBlisterManager.getRangeFromDate(new Date()));
        assertTrue(rows(fragment).contains("Blister type: 24"));
    }

    @Test
    public void choosingADayMovesTheBlisterStart() {
        SettingsFragment fragment = openSettings();
        clickRow(fragment, "Day of cycle");
        // Choosing label "10" moves the start so that today has index 9, while the blister type
        // stays unchanged.
        chooseItem("10");
        assertEquals(9, mBlisterManager.getRangeFromDate(new Date()));
        assertEquals("10", mPrefs.getString(mApp.getString(R.string.current_day_pref), null));
        assertEquals(BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO, mBlisterManager.getBlister().getBlisterType());
        assertTrue(rows(fragment).contains("Day of cycle: Day 10"));
    }

    @Test
    public void resetClearsEverythingAndReturnsToTheTour() {
        // A taken-pill entry for today is saved first, so that the reset has calendar data to
        // clear.
        PRCalendarDate entry = mComponent.calendarDao().doQueryForDate(PRCalendarDate.getStandardDate(System.currentTimeMillis()));
        entry.setPillState(PillState.PILL_STATE_NORMAL_TAKEN);
        mComponent.calendarDao().doCreateOrUpdate(entry);
        SettingsFragment fragment = openSettings();

        clickRow(fragment, "Reset");
        // No cancels the reset, so the blister is still there.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNotNull(mBlisterManager.getBlister());

        clickRow(fragment, "Reset");
        // Yes clears the blister, every calendar entry and the blister type preference, sets the
        // first-time flag, starts SetUpTourActivity and finishes this activity.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(mBlisterManager.getBlister());
        assertTrue(mComponent.calendarDao().doQueryAll().isEmpty());
        assertTrue(mPrefs.getBoolean(Const.KEY_FIRST_TIME_SET_UP, false));
        assertFalse(mPrefs.contains(mApp.getString(R.string.blister_type_pref)));
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(SetUpTourActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void changingTheReminderIntervalReschedulesTheReminder() {
        openSettings();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE));
        // No alarm is scheduled when the tab opens.
        assertNull(alarms.getNextScheduledAlarm());
        // SharedPreferences holds its listeners weakly: the fragment must keep its own.
        System.gc();
        // Committing a new interval of "60" must reach the fragment's listener and schedule an
        // alarm.
        mPrefs.edit().putString(mApp.getString(R.string.reminder_interval_pref), "60").commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void backupPageOpensInTheSettingsTab() {
        SettingsFragment fragment = openSettings();
        fragment.backupPageSelected();
        shadowOf(Looper.getMainLooper()).idle();
        // The backup page goes into the settings fragment's own container, and the stack then
        // holds two entries: settings and backup.
        Fragment page = fragment.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(page instanceof BackupFragment);
        assertTrue(page.isVisible());
        assertEquals(2, mActivity.getStacks().get(Const.TAB_SETTING).size());
    }

    @Test
    public void whatsNewLoadsItsPageAndBackClosesIt() {
        SettingsFragment fragment = openSettings();
        WhatsNewWebviewFragment page = new WhatsNewWebviewFragment();
        // The page is placed in the container and pushed onto the settings stack by hand, the same
        // stack that back pops.
        fragment.getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, page).commitNow();
        mActivity.pushFragment(Const.TAB_SETTING, page);
        ViewGroup view = (ViewGroup) page.getView();
        assertEquals("What's new", ((TextView) view.findViewById(R.id.info_details_toolbar_title)).getText().toString());
        WebView webView = view.findViewById(R.id.info_detail_webview);
        // This asserts that the page loads the German asset in the default locale.
        assertEquals("file:///android_asset/whats_new_de.htm", shadowOf(webView).getLastLoadedUrl());

        view.findViewById(R.id.ll_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isAdded());
    }
}
