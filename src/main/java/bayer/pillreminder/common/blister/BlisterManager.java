package bayer.pillreminder.common.blister;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import bayer.pillreminder.common.BroadcastUtils;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.common.pill.Pill;
import bayer.pillreminder.common.pill.PillState;
import bayer.pillreminder.database.CalendarDao;
import bayer.pillreminder.database.PRCalendarDate;

import com.bayer.ph.pillreminderhk.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.Date;

/**
 * Keeps the current blister. It is saved as a Serializable in the file Const.FILE_NAME_BLISTER of
 * the folder Const.FOLDER and held in memory once read.
 * <p>
 * Pill states: the grid changes the Pill objects of the blister in memory and writes each
 * recorded state per day to the calendar store (CalendarDao); the file is written only when a
 * blister is set or created. So whenever a blister is read from the file or created, the states
 * stored for its days are put back on its pills (a stored state is used only when it belongs to
 * the same group, normal or placebo, as the pill of that day). A refresh (HomeRefreshAction) works
 * on the blister held here and so sees every state recorded since.
 */
public class BlisterManager {

    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    private final File mFile;
    private Blister mBlister;

    public BlisterManager(Context context) {
        mContext = context.getApplicationContext();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        mFile = new File(mContext.getDir(Const.FOLDER, Context.MODE_PRIVATE), Const.FILE_NAME_BLISTER);
    }

    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    /**
     * The current blister, or null when none was created.
     */
    public Blister getBlister() {
        if (mBlister == null && mFile.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(mFile))) {
                Blister blister = (Blister) in.readObject();
                applyStoredStates(blister);
                mBlister = blister;
                updateCurrentBlisterOf847();
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return mBlister;
    }

    /**
     * Makes the blister current, saves it and broadcasts Const.ACTION_BLISTER_CHANGED.
     */
    public void setBlister(Blister blister) {
        mBlister = blister;
        updateCurrentBlisterOf847();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(mFile))) {
            out.writeObject(blister);
        } catch (IOException e) {
            e.printStackTrace();
        }
        BroadcastUtils.sendBroadCast(mContext, Const.ACTION_BLISTER_CHANGED);
    }

    /**
     * Replaces the blister by a new one of the type stored in blister_type_pref (default "5")
     * starting on the day of start.
     */
    public void createBlister(Calendar start) {
        String type = mSharedPreferences.getString(mContext.getString(R.string.blister_type_pref), "5");
        Blister blister = new Blister(BlisterType.valueOf((CharSequence) type), start);
        applyStoredStates(blister);
        setBlister(blister);
    }

    public void deleteBlister() {
        mBlister = null;
        mFile.delete();
    }

    /**
     * Day index of the date in the blister: 0 on the start day, negative before it, size or more
     * after its last day.
     */
    public long getRangeFromDate(Date date) {
        long start = PRCalendarDate.getStandardDate(getBlister().getStartDate().getTime());
        long day = PRCalendarDate.getStandardDate(date.getTime());
        // Rounding absorbs the hour a daylight-saving change adds to or takes from a day.
        return Math.round((day - start) / (double) Const.DAY_IN_MILLISECONDS);
    }

    /**
     * The pill at the index, or null outside the pill list.
     */
    public Pill getPillAtIndex(int index) {
        Blister blister = getBlister();
        if (blister == null || index < 0 || index >= blister.getPillList().size()) {
            return null;
        }
        return blister.getPillList().get(index);
    }

    /**
     * The pill of the date's day, or null when the day is outside the blister.
     */
    public Pill getPillAtDate(Date date) {
        long index = getRangeFromDate(date);
        if (index < 0 || index >= getBlister().getPillList().size()) {
            return null;
        }
        return getPillAtIndex((int) index);
    }

    /**
     * Same as {@link #getPillAtDate(Date)}: the day counts, not the time of day.
     */
    public Pill getPillAtDateWithZeroTime(Date date) {
        return getPillAtDate(new Date(PRCalendarDate.getStandardDate(date.getTime())));
    }

    /**
     * The day (00:00) of the pill, or null when the pill is not in the current blister.
     */
    public Date getDateOfPill(Pill pill) {
        Blister blister = getBlister();
        int index = blister == null ? -1 : blister.getPillList().indexOf(pill);
        if (index < 0) {
            return null;
        }
        return getDateOfIndex(blister, index).getTime();
    }

    /**
     * Follows the blister to today: once today is past its last day, the next blister (of the
     * stored type) is created, starting where the cycles of the old one leave off. For 84+7,
     * current_blister_of_847_pref holds which of the three blisters (1, 2 or 3, from day 0, 28 and
     * 56) holds today; it is brought up to date here and whenever a blister is read or set.
     */
    public void checkBlisterSize() {
        Blister blister = getBlister();
        if (blister == null) {
            return;
        }
        long range = getRangeFromDate(new Date());
        int size = blister.getPillList().size();
        if (range >= size) {
            createBlister(getDateOfIndex(blister, (int) (range / size * size)));
        } else {
            updateCurrentBlisterOf847();
        }
    }

    private void updateCurrentBlisterOf847() {
        if (mBlister == null || mBlister.getBlisterType() != BlisterType.PR_BLISTER_TYPE_84_7) {
            return;
        }
        long range = getRangeFromDate(new Date());
        int current = range < 28 ? 1 : range < 56 ? 2 : 3;
        String key = mContext.getString(R.string.current_blister_of_847_pref);
        if (mSharedPreferences.getInt(key, 1) != current) {
            mSharedPreferences.edit().putInt(key, current).apply();
        }
    }

    private static Calendar getDateOfIndex(Blister blister, int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(blister.getStartDate());
        calendar.add(Calendar.DAY_OF_MONTH, index);
        return calendar;
    }

    private void applyStoredStates(Blister blister) {
        CalendarDao calendarDao = new CalendarDao(mContext);
        for (int i = 0; i < blister.getPillList().size(); i++) {
            Pill pill = blister.getPillList().get(i);
            long day = PRCalendarDate.getStandardDate(getDateOfIndex(blister, i).getTimeInMillis());
            PillState stored = calendarDao.doQueryForDate(day).getPillState();
            if (stored != null && stored.getGroup() == pill.getPillState().getGroup()) {
                pill.setPillState(stored);
            }
        }
    }
}
