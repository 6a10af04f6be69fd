/*
 * Holds the home screen's state for the current pill and exposes it to data binding. setupPill
 * finds the blister pill for today and its scheduled time. setupPillState then updates every
 * pill's state relative to that index, and the lateness getters compare the clock against the
 * stored time. setupPill must run before setupPillState, getLateMillis and getLateHours, because
 * those read mPillIndex and mPillTime, which only setupPill fills. The three click listeners
 * forward taps to the owning fragment when it implements Callback.
 */
package bayer.pillreminder.home;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;

import bayer.pillreminder.common.blister.BlisterManager;
import bayer.pillreminder.common.blister.BlisterUtils;
import bayer.pillreminder.common.pill.Pill;
import bayer.pillreminder.common.pill.PillState;
import bayer.pillreminder.dialog.MessageDialog;

import com.bayer.ph.pillreminderhk.R;

import java.util.Calendar;
import java.util.Date;

public class HomeViewModel extends BaseObservable
{
    public interface Callback
    {
        void onMenstruationClick();
        void onSymptomsClick();
        void onSexClick();
    }

    private Callback mCallback;
    private Context mContext;
    private BlisterManager mBlisterManager;
    private Integer mCurrentIndex;
    private Pill mPill;
    private Integer mPillIndex;
    private long mPillTime;

    private MessageDialog mMessageDialog;

    public HomeViewModel(Fragment fragment, BlisterManager blisterManager, MessageDialog messageDialog)
    {
        // mCallback is set only when the fragment implements Callback; otherwise the click
        // listeners below do nothing.
        if (fragment instanceof Callback)
        {
            mCallback = (Callback) fragment;
        }

        // The fragment must already be attached to an activity, since getActivity() is
        // dereferenced here.
        mContext = fragment.getActivity().getBaseContext();
        mBlisterManager = blisterManager;
        mMessageDialog = messageDialog;
    }

    public void setupPill()
    {
        Calendar now = Calendar.getInstance();
        CalendarUtils.setReminder(mContext, mBlisterManager.getSharedPreferences(), now);

        Calendar date = BlisterUtils.getCurrentCalendar(Calendar.getInstance(), mBlisterManager);

        // A null date means there is no current pill. The index is set to the list size, one past
        // the last pill, so setupPillState treats every pill as earlier than the current one.
        if (date == null)
        {
            mPill = null;
            mPillIndex = mBlisterManager.getBlister().getPillList().size();
        }
        else
        {
            mPill = mBlisterManager.getPillAtDate(date.getTime());
            // If mPill is not in the list, indexOf gives -1, and setupPillState then resets every
            // pill to default because each id is greater than -1.
            mPillIndex = mBlisterManager.getBlister().getPillList().indexOf(mPill);
        }

        mPillTime = BlisterUtils.getCurrentPillTime(mBlisterManager, mPillIndex, now);
    }

    /**
     * For a 28-pill list with index 3, pills 0 to 2 that are still normal or placebo become
     * undefined, and pills 4 to 27 become default. Pill 3 becomes default only while it is not yet
     * due: with getLateMillis of -600000 it is reset, and with 3600000 it keeps its state. Earlier
     * pills in any other state are left as they are.
     */
    public void setupPillState()
    {
        for (int id = 0; id < mBlisterManager.getBlister().getPillList().size(); id++)
        {
            Pill pill = mBlisterManager.getPillAtIndex(id);
            if (id < getPillIndex() && (pill.getPillState() == PillState.PILL_STATE_NORMAL || pill.getPillState() == PillState.PILL_STATE_PLACEBO))
            {
                pill.setStateUndefined();
            }
            else if (id > getPillIndex() || (id == getPillIndex() && getLateMillis() < 0))
            {
                pill.setStateDefault();
            }
        }
    }

    public BlisterManager getBlisterManager()
    {
        return mBlisterManager;
    }

    public MessageDialog getMessageDialog()
    {
        return mMessageDialog;
    }

    public Integer getCurrentIndex()
    {
        return mCurrentIndex;
    }

    /**
     * mCurrentIndex changes only when the range index falls inside the pill list. Out-of-range
     * dates keep the previous value, which is null until the first valid call.
     */
    public void setCurrentIndex()
    {
        Date now = Calendar.getInstance().getTime();

        int index = (int)mBlisterManager.getRangeFromDate(now);
        int lastIndex = mBlisterManager.getBlister().getPillList().size();

        if (index > -1 && index < lastIndex)
        {
            mCurrentIndex = index;
        }
    }

    public Pill getPill()
    {
        return mPill;
    }

    public Integer getPillIndex()
    {
        return mPillIndex;
    }

    public long getPillTime()
    {
        return mPillTime;
    }

    /**
     * The result is positive once the scheduled pill time has passed and negative before it; it is
     * recomputed from the clock on every call.
     */
    public long getLateMillis()
    {
        return  (Calendar.getInstance().getTimeInMillis() - getPillTime());
    }

    /**
     * Integer division truncates toward zero, so 90 minutes late gives 1 and 30 minutes early
     * gives 0.
     */
    public int getLateHours()
    {
        return (int)(getLateMillis() / DateUtils.HOUR_IN_MILLIS);
    }

    /**
     * Reads the missed-pill window in hours from a string preference, with "12" as the default.
     * Any value that fails to parse, such as "abc", falls back to 12; "24" gives 24.
     */
    public int getMissedPill()
    {
        String missedPillPref = mBlisterManager.getSharedPreferences().getString(mContext.getResources().getString(R.string.miss_pill_window_pref), "12");
        int windowLength;
        try
        {
            windowLength = Integer.parseInt(missedPillPref);
        }
        catch (Exception e)
        {
            windowLength = 12;
        }
        
        return windowLength;
    }

    /**
     * Each call returns a new listener, and mCallback is checked at click time rather than when
     * the listener is built.
     */
    public View.OnClickListener onMenstruationClick()
    {
        return (view) -> {
            if (mCallback != null)
            {
                mCallback.onMenstruationClick();
            }
        };
    }

    public View.OnClickListener onSymptomsClick()
    {
        return (view) -> {
            if (mCallback != null)
            {
                mCallback.onSymptomsClick();
            }
        };
    }

    public View.OnClickListener onSexClick()
    {
        return (view) -> {
            if (mCallback != null)
            {
                mCallback.onSexClick();
            }
        };
    }
}
