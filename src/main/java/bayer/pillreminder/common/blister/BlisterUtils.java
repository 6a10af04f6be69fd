package bayer.pillreminder.common.blister;

import java.util.Calendar;

/**
 * Which day of the blister is current, and when its pill is due.
 */
public class BlisterUtils {

    /**
     * The current day for the instant: the instant itself while it lies in the blister, the start
     * day while the blister has not begun yet (a new blister from tomorrow), and null once the
     * blister has ended.
     */
    public static Calendar getCurrentCalendar(Calendar calendar, BlisterManager blisterManager) {
        Blister blister = blisterManager.getBlister();
        long range = blisterManager.getRangeFromDate(calendar.getTime());
        if (range < 0) {
            Calendar start = Calendar.getInstance();
            start.setTime(blister.getStartDate());
            return start;
        }
        if (range >= blister.getPillList().size()) {
            return null;
        }
        return calendar;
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
