package bayer.pillreminder.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;

import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.common.blister.BlisterManager;

import com.bayer.ph.pillreminderhk.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows today's day of the cycle. Choosing another day starts the blister again so that today is
 * that day.
 */
public class DayCyclePreference extends Preference {

    public DayCyclePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        BlisterManager blisterManager = getBlisterManager();
        if (blisterManager.getBlister() != null) {
            int day = (int) blisterManager.getRangeFromDate(new Date()) + 1;
            setSummary(getContext().getString(R.string.settings_day_of_cycle_summary, day));
        }
    }

    @Override
    protected void onClick() {
        BlisterManager blisterManager = getBlisterManager();
        String[] days = new String[blisterManager.getBlister().getPillList().size()];
        for (int i = 0; i < days.length; i++) {
            days[i] = String.valueOf(i + 1);
        }
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setSingleChoiceItems(days, (int) blisterManager.getRangeFromDate(new Date()), (dialog, which) -> {
                    dialog.dismiss();
                    setDay(which + 1);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Stores the day (1 = first day of the cycle) and starts a blister of the stored type so that
     * today is that day.
     */
    private void setDay(int day) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_YEAR, 1 - day);
        persistString(String.valueOf(day));
        getBlisterManager().createBlister(start);
        refresh();
    }

    private BlisterManager getBlisterManager() {
        return BaseApplication.getComponent(getContext()).blisterManager();
    }
}
