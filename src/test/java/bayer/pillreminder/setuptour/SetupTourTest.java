/*
 * Drives the app's real screens under Robolectric with synthetic touches and dialog buttons. It
 * then checks what the screens show, and what ends up in the default SharedPreferences, the
 * blister manager and the alarm manager. Each step is found through top(), which walks down the
 * fragment managers to the deepest visible fragment that is not a dialog, so view() and text()
 * search only the step being shown. Every action ends with idle(), so posted clicks, fragment
 * transactions and dialog callbacks run before the next assertion. Pickers are answered through
 * pickRow on whichever dialog was shown last.
 */
package bayer.pillreminder.setuptour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import bayer.pillreminder.activity.SplashActivity;
import bayer.pillreminder.activity.TabActivity;
import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.calendar.calendarview.SwitchButton;
import bayer.pillreminder.common.blister.BlisterManager;
import bayer.pillreminder.common.pill.PillState;
import bayer.pillreminder.preference.PickerFragment;

import com.bayer.ph.pillreminderhk.R;

/**
 * The setup tour from the launcher to the tabs (en-US, fresh install), then the rules its steps
 * rest on: Back keeps the values, an empty pill name, the picker's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupTourTest {

    /**
     * The Robolectric application; the default preferences and system services read through it are
     * the ones the screens write to.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void tourFromLauncherStoresSettingsAndBlisterAndLandsOnTabs() {
        // On a fresh install the splash must start the tour; follow() builds whatever the splash
        // started, and the cast fails if it is anything else.
        SetUpTourActivity tour = (SetUpTourActivity) follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        WebView terms = tour.findViewById(R.id.wv_term_of_use);
        // Under the default en-US configuration the terms page loads this bundled asset.
        assertEquals("file:///android_asset/term_of_use_gl.htm", shadowOf(terms).getLastLoadedUrl());

        tap(tour.findViewById(R.id.btn_agree_terms));
        assertTrue(top(tour) instanceof WelcomeFragmentSetUp);
        tap(view(tour, R.id.btn_welcome_next));
        assertTrue("Next waits for a blister", top(tour) instanceof WelcomeFragmentSetUp);
        // Picks the 21 + 7 page of the blister pager, which is stored as blister type "1"
        // (asserted at the end).
        chooseBlister(tour, "21 + 7 pills");
        tap(view(tour, R.id.btn_welcome_next));

        assertTrue(top(tour) instanceof MissPillFragmentSetup);
        tap(view(tour, R.id.missed_pill_layout));
        // Row 1 of the missed-pill picker is 24 hours, stored as "24".
        pickRow(1, false);
        assertEquals("24 hours", text(tour, R.id.txt_missed_pill_window));
        tap(view(tour, R.id.btn_edit_next));

        assertTrue(top(tour) instanceof EditFragmentSetup);
        assertEquals("Day 1", text(tour, R.id.txt_current_day_edit));
        tap(view(tour, R.id.active_reminder_layout));
        // Rows are zero-based and days one-based: row 4 gives Day 5, stored as current day "5".
        pickRow(4, false);
        assertEquals("Day 5", text(tour, R.id.txt_current_day_edit));
        tap(view(tour, R.id.length_day_cycle));
        // Row 3 gives 4 days, stored as "4", so row and stored length differ by one here too.
        pickRow(3, false);
        assertEquals("4 days", text(tour, R.id.txt_length_period_edit));
        tap(view(tour, R.id.btn_edit_next));

        assertTrue(top(tour) instanceof SetAgeFragmentSetup);
        tap(view(tour, R.id.layout_your_age));
        // Row 2 gives "25 to 29", but the stored age is the row index "2", not a number of years.
        pickRow(2, false);
        assertEquals("25 to 29", text(tour, R.id.tv_your_age));
        tap(view(tour, R.id.btn_edit_next));

        assertTrue(top(tour) instanceof ActiveFragmentSetup);
        tap(view(tour, R.id.reminder_time_active_layout));
        // getLatestDialog returns the last dialog shown, so the cast fails if the tap opened
        // anything other than a time picker.
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(21, 30);
        // Setting the time and pressing OK goes through the screen's own listener; the label then
        // shows 24-hour text.
        timePicker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("21:30", text(tour, R.id.reminder_time_active));
        tap(view(tour, R.id.reminder_time_interval_layout));
        // Row 1 of the interval picker is 60 minutes, stored as "60".
        pickRow(1, false);
        assertEquals("Every 60 minutes", text(tour, R.id.reminder_interval_active));
        // The taken-today switch starts on.
        assertTrue(((SwitchButton) view(tour, R.id.switch_taken_my_pill)).isChecked());
        tap(view(tour, R.id.btn_active_next));

        assertTrue(top(tour) instanceof CongratulationFragmentSetup);
        // Finishing closes the tour and starts the tabs, which follow() then builds.
        tap(view(tour, R.id.btn_finish_start));
        assertTrue(tour.isFinishing());
        assertTrue(follow(tour) instanceof TabActivity);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // With a default of true, a missing key also fails, so the tour must write false itself.
        assertFalse(prefs.getBoolean("KEY_FIRST_TIME_SET_UP", true));
        assertEquals("1", prefs.getString("blister_type_pref", null));
        assertEquals("5", prefs.getString("current_day_pref", null));
        assertEquals("24", prefs.getString("miss_pill_window_pref", null));
        assertEquals("2", prefs.getString("age_pref", null));
        assertEquals("4", prefs.getString("length_menstruation_pref", null));
        assertEquals("21:30", prefs.getString("reminder_time_pref", null));
        assertEquals("60", prefs.getString("reminder_interval_pref", null));
        // The name was never edited, so the default label is what gets stored.
        assertEquals("My pill", prefs.getString("pill_name_pref", null));
        BlisterManager blisterManager = BaseApplication.getComponent(mContext).blisterManager();
        // With current day 5 chosen, today's date falls at range 4 of the new blister.
        assertEquals(4, blisterManager.getRangeFromDate(new Date()));
        // The taken switch was left on, so today's pill is marked taken.
        assertEquals(PillState.PILL_STATE_NORMAL_TAKEN, blisterManager.getPillAtDate(new Date()).getPillState());
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // Some alarm must be scheduled once the reminder time is set.
        assertNotNull(shadowOf(alarmManager).getNextScheduledAlarm());

        // The next start goes straight to the tabs.
        assertTrue(follow(Robolectric.buildActivity(SplashActivity.class).setup().get()) instanceof TabActivity);
    }

    @Test
    public void backReturnsStepByStepKeepingTheValues() {
        // Built directly, so the splash and terms are skipped and the welcome step comes first.
        SetUpTourActivity tour = Robolectric.buildActivity(SetUpTourActivity.class).setup().get();
        chooseBlister(tour, "28 pills");
        tap(view(tour, R.id.btn_welcome_next));
        tap(view(tour, R.id.missed_pill_layout));
        pickRow(1, false);
        tap(view(tour, R.id.btn_edit_next));
        tap(view(tour, R.id.active_reminder_layout));
        // Row 19 gives Day 20.
        pickRow(19, false);
        // Kept so the test can check that Back brings back this same instance, not a new one.
        Fragment edit = top(tour);
        tap(view(tour, R.id.btn_edit_next));
        tap(view(tour, R.id.layout_your_age));
        // Row 3 of the age picker gives "30 to 34".
        pickRow(3, false);

        // The age step has its own back button under this id; view() finds it because it searches
        // only the step on top.
        tap(view(tour, R.id.btn_edit_back));
        assertSame(edit, top(tour));
        assertEquals("Day 20", text(tour, R.id.txt_current_day_edit));
        tap(view(tour, R.id.btn_edit_back));
        assertTrue(top(tour) instanceof MissPillFragmentSetup);
        // The missed-pill window chosen earlier is still shown.
        assertEquals("24 hours", text(tour, R.id.txt_missed_pill_window));

        // Going forward again, the new steps read the kept values from the tour's Bundle.
        tap(view(tour, R.id.btn_edit_next));
        assertEquals("Day 20", text(tour, R.id.txt_current_day_edit));
        tap(view(tour, R.id.btn_edit_next));
        assertEquals("30 to 34", text(tour, R.id.tv_your_age));

        // Three presses step back past the age, edit and missed-pill steps to the welcome step.
        tour.onBackPressed();
        tour.onBackPressed();
        tour.onBackPressed();
        idle();
        assertTrue(top(tour) instanceof WelcomeFragmentSetUp);
        // Back on the first step leaves the tour itself.
        tour.onBackPressed();
        assertTrue(tour.isFinishing());
    }

    @Test
    public void emptyPillNameAndSwitchOffStoreNoNameAndAnOpenPill() {
        SetUpTourActivity tour = Robolectric.buildActivity(SetUpTourActivity.class).setup().get();
        // The 21-pill page is stored as blister type "0".
        chooseBlister(tour, "21 pills");
        tap(view(tour, R.id.btn_welcome_next));
        // Three Next taps accept the defaults of the missed-pill, edit and age steps to reach the
        // active step.
        tap(view(tour, R.id.btn_edit_next));
        tap(view(tour, R.id.btn_edit_next));
        tap(view(tour, R.id.btn_edit_next));
        assertEquals("My pill", text(tour, R.id.pill_name_active));

        tap(view(tour, R.id.reminder_pill_name_layout));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The name dialog's first EditText gets only spaces, which the tour treats like an empty
        // name.
        find(dialog.getWindow().getDecorView(), EditText.class).get(0).setText("  ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Both the name label and the reminder text switch to their wording for a missing name.
        assertEquals("No pill name", text(tour, R.id.pill_name_active));
        assertEquals("Take your pill", text(tour, R.id.reminder_pill_time_text));

        // The switch starts on, so one tap turns it off.
        tap(view(tour, R.id.switch_taken_my_pill));
        tap(view(tour, R.id.btn_active_next));
        tap(view(tour, R.id.btn_finish_start));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // A blank name leaves the key out entirely rather than storing an empty string.
        assertFalse(prefs.contains("pill_name_pref"));
        assertEquals("0", prefs.getString("blister_type_pref", null));
        // With the taken switch off today's pill stays open.
        assertEquals(PillState.PILL_STATE_NORMAL, BaseApplication.getComponent(mContext).blisterManager()
                .getPillAtDate(new Date()).getPillState());
    }

    /**
     * Starts in Hong Kong (the app is made there, so its tracking is set up), then switches.
     */
    @Test
    @Config(qualifiers = "zh-rHK")
    public void localePagersShowOneLabelPerBlisterAndPickItsType() {
        // locale, label of the last page, its BlisterType value
        String[][] cases = {{"zh-rHK", "28 pills", "8"}, {"de-rDE", "84 + 7 pills", "9"},
                {"fr-rCH", "84 + 7 pills", "9"}, {"pt-rPT", "26 + 2 pills", "7"}};
        for (String[] locale : cases) {
            // Changes the configuration for activities built afterwards; the first case matches
            // the starting qualifiers.
            RuntimeEnvironment.setQualifiers(locale[0]);
            SetUpTourActivity tour = Robolectric.buildActivity(SetUpTourActivity.class).setup().get();
            ViewPager pager = view(tour, R.id.pager_blister);
            // Every page must be laid out as a child at once, because chooseBlister searches only
            // the pager's children; the locale is the failure message.
            assertEquals(locale[0], pager.getAdapter().getCount(), pager.getChildCount());
            chooseBlister(tour, locale[1]);
            tap(view(tour, R.id.btn_welcome_next));
            // The next step gets the chosen blister as a string argument, e.g. "7" for the pt-PT
            // case.
            assertEquals(locale[0], locale[2], top(tour).requireArguments().getString("BlisterType"));
        }
    }

    @Test
    public void pickerReportsTapsAndDone() {
        // A bare FragmentActivity hosts the picker, so no screen of the app is involved.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        PickerFragment.Callback callback = new PickerFragment.Callback() {
            @Override
            public void onClickItem(int position) {
                calls.add("item " + position);
            }

            @Override
            public void onClickDone(int position) {
                calls.add("done " + position);
            }
        };

        // A tap is the choice and closes the picker.
        PickerFragment picker = showPicker(activity, false, callback);
        // The "index" argument 1 preselects the second row.
        assertTrue(((AlertDialog) picker.getDialog()).getListView().isItemChecked(1));
        pickRow(2, false);
        // Without isPreselect the first tap dismisses the picker, so it has no dialog any more.
        assertNull(picker.getDialog());
        // Only onClickItem fired, with the tapped position.
        assertEquals(List.of("item 2"), calls);

        // With isPreselect a tap only preselects; Done reports the last row tapped.
        calls.clear();
        picker = showPicker(activity, true, callback);
        pickRow(0, false);
        pickRow(2, false);
        // Both taps leave the picker open.
        assertTrue(picker.getDialog().isShowing());
        // Row -1 with done presses the positive button, and onClickDone gets the last tapped row,
        // 2.
        pickRow(-1, true);
        assertEquals(List.of("item 0", "item 2", "done 2"), calls);
    }

    /**
     * Shows a picker over the three rows a, b and c with row 1 preselected; isPreselect decides
     * whether a tap closes it or waits for Done.
     */
    private static PickerFragment showPicker(FragmentActivity activity, boolean isPreselect,
                                             PickerFragment.Callback callback) {
        PickerFragment picker = new PickerFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("data", new String[]{"a", "b", "c"});
        bundle.putInt("index", 1);
        bundle.putString("title", "Title");
        bundle.putBoolean("isPreselect", isPreselect);
        picker.setArguments(bundle);
        picker.show(activity.getSupportFragmentManager(), "picker");
        // show only commits its transaction, so the callback set here is in place before idle()
        // creates the dialog.
        picker.setCallback(callback);
        idle();
        return picker;
    }

    // --- helpers ---

    /**
     * Builds the activity the given one started last, as the system would.
     */
    private static FragmentActivity follow(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so the same start is never
        // followed twice.
        Intent next = shadowOf(activity).getNextStartedActivity();
        try {
            // The class comes from the intent's component; a class that is not an Activity fails
            // asSubclass.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent keeps its extras for the new activity.
            Activity started = Robolectric.buildActivity(type, next).setup().get();
            idle();
            return (FragmentActivity) started;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the row of the latest picker, or its Done button for row -1.
     */
    private static void pickRow(int row, boolean done) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row -1 counts as done: both press the positive button.
        if (done || row < 0) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else {
            // A null view still reaches the list's item-click listener, with the row as both
            // position and id.
            dialog.getListView().performItemClick(null, row, row);
        }
        idle();
    }

    private static void chooseBlister(FragmentActivity tour, String label) {
        ViewPager pager = view(tour, R.id.pager_blister);
        // Only pages the pager has created are children, so a page it has not laid out cannot be
        // found.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (label.equals(((TextView) page.findViewById(R.id.blister_number)).getText().toString())) {
                tap(page.findViewById(R.id.blister_image));
                return;
            }
        }
        throw new AssertionError("No page " + label);
    }

    /**
     * The step on top: the deepest fragment with a view (dialogs left out).
     */
    private static Fragment top(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment top = null;
        while (true) {
            Fragment next = null;
            // At each level the last qualifying fragment in the list wins; dialogs are skipped so
            // an open picker does not count as the step.
            for (Fragment fragment : manager.getFragments()) {
                if (!(fragment instanceof DialogFragment) && fragment.getView() != null) {
                    next = fragment;
                }
            }
            // Returns null when the activity shows no fragment at all.
            if (next == null) {
                return top;
            }
            top = next;
            manager = next.getChildFragmentManager();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T view(FragmentActivity activity, int id) {
        // Ids repeated across steps, such as btn_edit_next, resolve within the step on top only.
        return (T) top(activity).requireView().findViewById(id);
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /**
     * A finger tap: a view that is not clickable ignores it.
     */
    static void tap(View view) {
        // Both events use the current uptime; the 50 ms gap is well under the long-press timeout,
        // so the view treats it as a click.
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1, 1, 0);
        // Dispatching through the view respects its clickable state, unlike calling performClick.
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // On ACTION_UP a View posts its click instead of running it, so this idle() is what calls
        // the listener.
        idle();
    }

    static void idle() {
        // Runs every main-looper task that is due now, including posted clicks and pending
        // fragment transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the views of the given type depth first: the root before its children, and children
     * in order.
     */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> result = new ArrayList<>();
        if (type.isInstance(root)) {
            result.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                result.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return result;
    }
}
