/*
 * Checks the blister rules through BlisterManager, Blister and BlisterUtils. It covers how stored
 * type values map to BlisterType, how many active, placebo and pause days each type lays out,
 * which pill belongs to today, and which day is next to take. It also covers how 84+7 and ended
 * blisters move on, and that pill states saved in the calendar store are merged into a reloaded
 * blister. blisterOf writes the type preference before creating a manager, because the manager
 * takes the type from it. A manager built later with new BlisterManager(mApp) reloads the blister
 * saved earlier in the same test, and several checks depend on that.
 */
package bayer.pillreminder.common.blister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bayer.pillreminder.common.Const;
import bayer.pillreminder.common.pill.Pill;
import bayer.pillreminder.common.pill.PillState;
import bayer.pillreminder.database.CalendarDao;
import bayer.pillreminder.database.PRCalendarDate;

import com.bayer.ph.pillreminderhk.R;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BlisterRulesTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(mApp);

    /** A new blister of the type, as the tour or settings create it, started days ago. */
    private BlisterManager blisterOf(BlisterType type, int daysAgo) {
        // The type is stored as its numeric value in string form, the form
        // BlisterType.valueOf(CharSequence) parses back.
        mPrefs.edit().putString(mApp.getString(R.string.blister_type_pref), type.getValue().toString()).commit();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -daysAgo);
        BlisterManager manager = new BlisterManager(mApp);
        // Creating the blister saves it and broadcasts ACTION_BLISTER_CHANGED, which the day-index
        // test checks right after.
        manager.createBlister(start);
        return manager;
    }

    private static int count(Blister blister, PillState state) {
        int n = 0;
        // Counts the pills whose state passes Pill.FilterByState for exactly the given state.
        for (Pill pill : blister.getPillList()) {
            if (new Pill.FilterByState(state).apply(pill)) {
                n++;
            }
        }
        return n;
    }

    private void assertDays(BlisterType type, int normal, int placebo, int pause) {
        // Builds a Blister straight from its type, without the manager. The list must hold normal
        // + placebo + pause entries, pause days being PILL_STATE_EMPTY; for example, 21 gives 21
        // active pills, then 7 empty days, 28 in all.
        Blister blister = new Blister(type, Calendar.getInstance());
        assertEquals(type.name(), normal + placebo + pause, blister.getPillList().size());
        assertEquals(type.name(), normal, count(blister, PillState.PILL_STATE_NORMAL));
        assertEquals(type.name(), placebo, count(blister, PillState.PILL_STATE_PLACEBO));
        assertEquals(type.name(), pause, count(blister, PillState.PILL_STATE_EMPTY));
        // active pills come first, pause days last
        assertSame(PillState.PILL_STATE_NORMAL, blister.getPillList().get(0).getPillState());
    }

    @Test
    public void storedTypeValuesReadBackAndTheDefaultFiveIs24Plus4() {
        for (BlisterType type : BlisterType.values()) {
            // The CharSequence cast selects the overload that parses stored values, not the enum's
            // by-name valueOf(String).
            assertSame(type, BlisterType.valueOf((CharSequence) type.getValue().toString()));
        }
        assertSame(BlisterType.PR_BLISTER_TYPE_24_AND_PLACEBO, BlisterType.valueOf((CharSequence) "5"));
        // Text that is not a stored value, even one shaped like a type label, throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> BlisterType.valueOf((CharSequence) "84+7"));

        // nothing stored: createBlister uses the default "5"
        new BlisterManager(mApp).createBlister(Calendar.getInstance());
        // A second manager reads the saved blister back, so the default type is checked after a
        // reload.
        assertSame(BlisterType.PR_BLISTER_TYPE_24_AND_PLACEBO, new BlisterManager(mApp).getBlister().getBlisterType());
    }

    @Test
    public void pillListHoldsActivePlaceboAndPauseDays() {
        // Every type except 84+7 fills 28 days: 21 + 7 pause, 21 + 7 placebo, 24 + 4 pause, 26 + 2
        // placebo, 28 active. 84+7 is a single 91-entry list.
        assertDays(BlisterType.PR_BLISTER_TYPE_21, 21, 0, 7);
        assertDays(BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO, 21, 7, 0);
        assertDays(BlisterType.PR_BLISTER_TYPE_24, 24, 0, 4);
        assertDays(BlisterType.PR_BLISTER_TYPE_26_AND_PLACEBO, 26, 2, 0);
        assertDays(BlisterType.PR_BLISTER_TYPE_28, 28, 0, 0);
        assertDays(BlisterType.PR_BLISTER_TYPE_84_7, 84, 7, 0);
    }

    @Test
    public void todayIsTheDayIndexFromTheStart() {
        // Started 3 days ago, so today is index 3 of 28 entries (21 active followed by 7 placebo).
        BlisterManager manager = blisterOf(BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO, 3);
        assertTrue(shadowOf(mApp).getBroadcastIntents().stream()
                .map(Intent::getAction).anyMatch(Const.ACTION_BLISTER_CHANGED::equals));

        Date now = new Date();
        Pill today = manager.getPillAtIndex(3);
        assertEquals(3, manager.getRangeFromDate(now));
        // Today's pill is the same instance whether looked up by index, by date, or by a date with
        // the time zeroed.
        assertSame(today, manager.getPillAtDate(now));
        assertSame(today, manager.getPillAtDateWithZeroTime(now));
        // getDateOfPill gives the pill's standardized day, which equals today's standard date.
        assertEquals(PRCalendarDate.getStandardDate(now.getTime()), manager.getDateOfPill(today).getTime());
        // Index 28 is one past the last entry (0..27); outside the list, and for a pill not in the
        // blister, the result is null.
        assertNull(manager.getPillAtIndex(28));
        assertNull(manager.getPillAtIndex(-1));
        assertNull(manager.getDateOfPill(new Pill(PillState.PILL_STATE_NORMAL)));

        Calendar calendar = Calendar.getInstance();
        // With today's pill untaken, getCurrentCalendar returns the given time unchanged.
        assertEquals(calendar.getTime(), BlisterUtils.getCurrentCalendar(calendar, manager).getTime());
        // the pill is due on its day at the time of day the caller set (the reminder time)
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 15);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Pill 3 falls on today, so its due time is today at the caller's 20:15:00.000.
        assertEquals(calendar.getTimeInMillis(), BlisterUtils.getCurrentPillTime(manager, 3, calendar));
    }

    @Test
    public void aBlisterFromTomorrowIsCurrentOnItsFirstDayAndAnEndedOneHasNone() {
        // -1 days ago means the blister starts tomorrow: the range is -1 and there is no pill
        // today, yet the current day is the start date.
        BlisterManager manager = blisterOf(BlisterType.PR_BLISTER_TYPE_21, -1);
        Calendar now = Calendar.getInstance();
        assertEquals(-1, manager.getRangeFromDate(now.getTime()));
        assertNull(manager.getPillAtDate(now.getTime()));
        assertEquals(manager.getBlister().getStartDate(), BlisterUtils.getCurrentCalendar(now, manager).getTime());

        // 28 days after the start of a 21 blister lies past all 28 entries (21 pills + 7 pause),
        // so there is no pill and no current day.
        manager = blisterOf(BlisterType.PR_BLISTER_TYPE_21, 28);
        assertNull(manager.getPillAtDate(now.getTime()));
        assertNull(BlisterUtils.getCurrentCalendar(now, manager));
    }

    @Test
    public void theCurrentDayPassesOverTakenForgottenAndPauseDays() {
        BlisterManager manager = blisterOf(BlisterType.PR_BLISTER_TYPE_21, 3);
        // Today (index 3) is taken and tomorrow (index 4) forgotten, so the next day to take is
        // index 5, two days from now.
        manager.getPillAtIndex(3).setStateTaken();
        manager.getPillAtIndex(4).setStateForgot();
        Calendar now = Calendar.getInstance();
        Calendar expected = (Calendar) now.clone();
        expected.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals(expected.getTime(), BlisterUtils.getCurrentCalendar(now, manager).getTime());

        // in the pause of a 21 blister no pill is left to take
        assertNull(BlisterUtils.getCurrentCalendar(now, blisterOf(BlisterType.PR_BLISTER_TYPE_21, 22)));
    }

    @Test
    public void checkBlisterSizePicksThe847BlisterAndStartsTheNextCycle() {
        // Holds which of the three 84+7 sub-blisters is current, read with a default of 1.
        String key = mApp.getString(R.string.current_blister_of_847_pref);
        // days 0-27, 28-55 and 56-90 are blisters 1, 2 and 3 (offsets 0, 28, 56 on the grid)
        int[][] dayToBlister = {{27, 1}, {28, 2}, {55, 2}, {56, 3}, {90, 3}};
        for (int[] pair : dayToBlister) {
            // Each pair creates a new blister started that many days ago and runs
            // checkBlisterSize. For example, day 55 is still blister 2 and day 56 starts blister
            // 3, which also covers the 7 placebo days up to day 90.
            blisterOf(BlisterType.PR_BLISTER_TYPE_84_7, pair[0]).checkBlisterSize();
            assertEquals("day " + pair[0], pair[1], mPrefs.getInt(key, 1));
        }

        // a 21+7 blister started 30 days ago has ended: the next one started 2 days ago
        BlisterManager manager = blisterOf(BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO, 30);
        manager.checkBlisterSize();
        assertEquals(2, manager.getRangeFromDate(new Date()));
        assertEquals(28, manager.getBlister().getPillList().size());
    }

    @Test
    public void recordedStatesAreReadBackWhenTheBlisterIsLoadedAgain() {
        // Started 22 days ago, so indexes 1 and 2 (active) and 22 (placebo, today) are all up to
        // today.
        BlisterManager manager = blisterOf(BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO, 22);
        CalendarDao calendarDao = new CalendarDao(mApp);
        // written the way the grid writes them: the state of the pill's day
        PillState[] recorded = {PillState.PILL_STATE_NORMAL_TAKEN, PillState.PILL_STATE_NORMAL_FORGOT,
                PillState.PILL_STATE_PLACEBO_TAKEN};
        int[] index = {1, 2, 22};
        for (int i = 0; i < index.length; i++) {
            Date day = manager.getDateOfPill(manager.getPillAtIndex(index[i]));
            // Each calendar row is keyed by the standardized date of the pill's day.
            PRCalendarDate date = calendarDao.doQueryForDate(PRCalendarDate.getStandardDate(day.getTime()));
            date.setPillState(recorded[i]);
            calendarDao.doCreateOrUpdate(date);
        }
        // a state of the other group (placebo on an active day) is not applied
        PRCalendarDate wrong = calendarDao.doQueryForDate(
                PRCalendarDate.getStandardDate(manager.getDateOfPill(manager.getPillAtIndex(3)).getTime()));
        // Index 3 is an active day, so this placebo state must be ignored when the blister is
        // reloaded.
        wrong.setPillState(PillState.PILL_STATE_PLACEBO_TAKEN);
        calendarDao.doCreateOrUpdate(wrong);

        // A new manager loads the saved blister with the same start date and merges the calendar
        // states into its pills.
        BlisterManager restarted = new BlisterManager(mApp);
        assertEquals(manager.getBlister().getStartDate(), restarted.getBlister().getStartDate());
        for (int i = 0; i < index.length; i++) {
            assertSame(recorded[i], restarted.getPillAtIndex(index[i]).getPillState());
        }
        // Index 3 keeps plain NORMAL despite the mismatched record, and index 23, which has no
        // record, stays PLACEBO.
        assertSame(PillState.PILL_STATE_NORMAL, restarted.getPillAtIndex(3).getPillState());
        assertSame(PillState.PILL_STATE_PLACEBO, restarted.getPillAtIndex(23).getPillState());
    }
}
