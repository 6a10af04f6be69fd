package bayer.pillreminder.common.blister;

import java.util.Calendar;

import bayer.pillreminder.common.pill.PillState;

/**
 * Which day of the blister is current, and when its pill is due.
 */
public class BlisterUtils {

    /**
     * The current day for the instant: from the instant's day (the start day while the blister has
     * not begun yet, a new blister from tomorrow), the first day whose pill is still to be taken,
     * so days already taken or forgotten and pause days without a pill are passed over; null once
     * no such day is left in the blister.
     */
    public static Calendar getCurrentCalendar(Calendar calendar, BlisterManager blisterManager) {
        Blister blister = blisterManager.getBlister();
        long range = blisterManager.getRangeFromDate(calendar.getTime());
        Calendar current = (Calendar) calendar.clone();
        if (range < 0) {
            current.setTime(blister.getStartDate());
            range = 0;
        }
        for (; range < blister.getPillList().size(); range++, current.add(Calendar.DAY_OF_MONTH, 1)) {
            if (!isDone(blister.getPillList().get((int) range).getPillState())) {
                return current;
            }
        }
        return null;
    }

    private static boolean isDone(PillState state) {
        switch (state) {
            case PILL_STATE_NORMAL_TAKEN:
            case PILL_STATE_NORMAL_FORGOT:
            case PILL_STATE_PLACEBO_TAKEN:
            case PILL_STATE_PLACEBO_FORGOT:
            case PILL_STATE_EMPTY:
                return true;
            default:
                return false;
        }
    }

    /**
     * Millis when the pill at the index is due: its day (start + index; the list size gives the
     * day after the blister) at the time of day of now. The caller sets now to the reminder time
     * first (CalendarUtils.setReminder).
     */
    public static long getCurrentPillTime(BlisterManager blisterManager, int pillIndex, Calendar now) {
        Calendar pillTime = Calendar.getInstance();
        pillTime.setTime(blisterManager.getBlister().getStartDate());
        pillTime.add(Calendar.DAY_OF_MONTH, pillIndex);
        pillTime.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
        pillTime.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
        pillTime.set(Calendar.SECOND, now.get(Calendar.SECOND));
        pillTime.set(Calendar.MILLISECOND, 0);
        return pillTime.getTimeInMillis();
    }
}
