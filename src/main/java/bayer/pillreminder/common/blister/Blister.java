package bayer.pillreminder.common.blister;

import bayer.pillreminder.common.pill.Pill;
import bayer.pillreminder.common.pill.PillState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One blister: its type, the day it starts (00:00 local) and one Pill per day from that day on.
 * Index i of the pill list is the day start + i: active pills first, then placebo pills, then
 * pause days (PILL_STATE_EMPTY) up to a 28-day cycle. PR_BLISTER_TYPE_84_7 has 84 + 7 = 91 days.
 */
public class Blister implements Serializable {

    private static final long serialVersionUID = 1L;

    private final BlisterType mBlisterType;
    private final Date mStartDate;
    private final List<Pill> mPillList;

    public Blister(BlisterType blisterType, Calendar start) {
        mBlisterType = blisterType;

        Calendar day = (Calendar) start.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        mStartDate = day.getTime();

        mPillList = new ArrayList<>(blisterType.getNumOfDays());
        for (int i = 0; i < blisterType.getNumOfDays(); i++) {
            if (i < blisterType.getNumOfNormalPill()) {
                mPillList.add(new Pill(PillState.PILL_STATE_NORMAL));
            } else if (i < blisterType.getNumOfNormalPill() + blisterType.getNumOfPlacebo()) {
                mPillList.add(new Pill(PillState.PILL_STATE_PLACEBO));
            } else {
                mPillList.add(new Pill(PillState.PILL_STATE_EMPTY));
            }
        }
    }

    public BlisterType getBlisterType() {
        return mBlisterType;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public List<Pill> getPillList() {
        return mPillList;
    }

    public int getNumOfNormalPill() {
        return mBlisterType.getNumOfNormalPill();
    }

    public int getNumOfPlacebo() {
        return mBlisterType.getNumOfPlacebo();
    }
}
