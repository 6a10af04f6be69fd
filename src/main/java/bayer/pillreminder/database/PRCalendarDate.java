package bayer.pillreminder.database;

import bayer.pillreminder.common.pill.PillState;

import java.io.Serializable;
import java.util.Calendar;

/**
 * What the calendar store keeps for one day: the pill state of that day (null when none was
 * recorded), the period flag, the symptoms text and the sex flag. The day is keyed by
 * {@link #getStandardDate(long)}.
 */
public class PRCalendarDate implements Serializable {

    private static final long serialVersionUID = 1L;

    private long mDate;
    private PillState mPillState;
    private boolean mPeriod;
    private String mSymptoms;
    private boolean mSex;

    /**
     * date is the day key, a value of {@link #getStandardDate(long)}.
     */
    public PRCalendarDate(long date) {
        mDate = date;
    }

    /**
     * The key of the day that holds the given instant: its millis at 00:00 local time.
     */
    public static long getStandardDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public long getDate() {
        return mDate;
    }

    public PillState getPillState() {
        return mPillState;
    }

    public void setPillState(PillState pillState) {
        mPillState = pillState;
    }

    public boolean isPeriod() {
        return mPeriod;
    }

    public void setPeriod(boolean period) {
        mPeriod = period;
    }

    public String getSymptoms() {
        return mSymptoms;
    }

    public void setSymptoms(String symptoms) {
        mSymptoms = symptoms;
    }

    public boolean isSex() {
        return mSex;
    }

    public void setSex(boolean sex) {
        mSex = sex;
    }
}
