/*
 * Exercises CalendarDao on the test database. It covers one record per standardized day, updates
 * made by re-saving a record fetched with doQueryForDate, period lookups by any time within a day,
 * and clearing pill states from a date onward while diary fields stay. store fetches the day's
 * record first, so a second write of the same day updates that row instead of adding one.
 */
package bayer.pillreminder.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bayer.pillreminder.common.pill.PillState;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarStoreTest {

    private final CalendarDao mDao = new CalendarDao(RuntimeEnvironment.getApplication());

    /**
     * Offsets from now in whole days, normalized by getStandardDate so every lookup keys on the
     * same day value.
     */
    private static long day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return PRCalendarDate.getStandardDate(calendar.getTimeInMillis());
    }

    private void store(long day, PillState state, boolean period, String symptoms, boolean sex) {
        PRCalendarDate date = mDao.doQueryForDate(day);
        date.setPillState(state);
        date.setPeriod(period);
        date.setSymptoms(symptoms);
        date.setSex(sex);
        mDao.doCreateOrUpdate(date);
    }

    @Test
    public void aDayRoundTripsAndAnUnknownDayComesBackEmpty() {
        store(day(0), PillState.PILL_STATE_NORMAL_TAKEN, true, "cramps", true);
        // a later write of the same day replaces it
        store(day(0), PillState.PILL_STATE_NORMAL_FORGOT, true, "cramps, headache", false);

        // A key computed from the current time matches day(0), showing that getStandardDate drops
        // the time of day.
        PRCalendarDate read = mDao.doQueryForDate(PRCalendarDate.getStandardDate(System.currentTimeMillis()));
        assertSame(PillState.PILL_STATE_NORMAL_FORGOT, read.getPillState());
        assertTrue(read.isPeriod());
        assertEquals("cramps, headache", read.getSymptoms());
        assertFalse(read.isSex());
        assertTrue(mDao.doQueryIsPeriodDate(new Date()));

        // An unstored day comes back as a new record carrying its date but no pill state.
        PRCalendarDate empty = mDao.doQueryForDate(day(1));
        assertEquals(day(1), empty.getDate());
        assertNull(empty.getPillState());
        // One hour into tomorrow still maps to tomorrow, which has no record, so it is not a
        // period day.
        assertFalse(mDao.doQueryIsPeriodDate(new Date(day(1) + 3600000L)));
        // Just one row: the second store replaced the first.
        assertEquals(1, mDao.doQueryAll().size());
    }

    @Test
    public void clearingPillStatesFromADateKeepsEarlierDaysAndTheDiary() {
        store(day(-1), PillState.PILL_STATE_NORMAL_TAKEN, false, null, false);
        store(day(0), PillState.PILL_STATE_NORMAL_TAKEN, true, "acne", false);
        store(day(1), PillState.PILL_STATE_PLACEBO_FORGOT, false, null, false);

        // Clears pill states from today on; yesterday's state is kept.
        mDao.clearStatusPillFromDate(new Date());

        List<PRCalendarDate> all = mDao.doQueryAll();
        // The index checks rely on doQueryAll listing the days in date order: yesterday, today,
        // tomorrow.
        assertEquals(3, all.size());
        assertSame(PillState.PILL_STATE_NORMAL_TAKEN, all.get(0).getPillState());
        assertNull(all.get(1).getPillState());
        assertEquals("acne", all.get(1).getSymptoms());
        assertTrue(all.get(1).isPeriod());
        assertNull(all.get(2).getPillState());

        mDao.clearAll();
        assertTrue(mDao.doQueryAll().isEmpty());
    }
}
