/*
 * Runs when Start is tapped: finishSetup reads the argument Bundle that the earlier tour steps
 * filled, writes it to the app's shared preferences, builds the blister from the chosen day, marks
 * today's pill when the user said it was taken, and sets the reminder alarm. The order matters,
 * because the alarm is set from the reminder time just stored and the pill lookup needs the new
 * blister. Back stores nothing and hands control to the activity.
 */
package bayer.pillreminder.setuptour;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bayer.pillreminder.activity.TabActivity;
import bayer.pillreminder.alarm.SchedulingManager;
import bayer.pillreminder.application.AppComponent;
import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.base.BaseFragment;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.common.blister.BlisterManager;
import bayer.pillreminder.common.pill.Pill;
import bayer.pillreminder.common.pill.PillState;
import bayer.pillreminder.database.CalendarDao;
import bayer.pillreminder.database.PRCalendarDate;
import bayer.pillreminder.tracking.TrackUtils;

import com.bayer.ph.pillreminderhk.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Last step of the setup tour. Start stores the tour's values under the settings keys the rest of
 * the app reads, creates the blister so that today is the chosen day of the cycle, schedules the
 * pill reminder and opens the tabs.
 */
public class CongratulationFragmentSetup extends BaseFragment implements View.OnClickListener {

    /**
     * The argument Bundle holding the values gathered by the earlier tour steps under their string
     * keys.
     */
    Bundle bundleS;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.congratulation_setup_layout, container, false);
        bundleS = getArguments();
        rootView.findViewById(R.id.btn_finish_start).setOnClickListener(this);
        rootView.findViewById(R.id.btn_finish_back).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackUtils.pushOpenScreenEvent(getContext(), "Welcome tour - finished");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish_start:
                finishSetup();
                // finishSetup runs first so the tabs open on stored settings and an existing
                // blister, and finishing the host keeps Back from returning to the tour.
                startActivity(new Intent(getActivity(), TabActivity.class));
                getActivity().finish();
                break;
            case R.id.btn_finish_back:
                // Nothing is saved on Back; the activity's own back handling takes over.
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    private void finishSetup() {
        AppComponent component = BaseApplication.getComponent(requireContext());
        // A missing day reads as 0 and is raised to 1, so the blister start below is never after
        // today: 0 becomes 1 and the blister starts today.
        int currentDay = Math.max(1, bundleS.getInt("currentdaycycle"));
        // "switchactive" is the tour's switch for whether today's pill was already taken.
        boolean takenToday = bundleS.getBoolean("switchactive");

        // "misspillwindow" is the row of miss_pill_windows_array: 12 hours, then 24 hours.
        String missPillWindow = bundleS.getInt("misspillwindow") == 1 ? "24" : "12";
        // apply() updates the in-memory preferences at once, so setReminderTime at the end already
        // sees the new reminder time even if the disk write is still pending.
        SharedPreferences.Editor editor = component.sharedPreferences().edit();
        editor.putString(getString(R.string.blister_type_pref), bundleS.getString("BlisterType"));
        editor.putString(getString(R.string.current_day_pref), String.valueOf(currentDay));
        editor.putString(getString(R.string.miss_pill_window_pref), missPillWindow);
        // Numeric tour values go in as strings; only the sound is stored as an int.
        editor.putString(getString(R.string.age_pref), String.valueOf(bundleS.getInt("yourage")));
        editor.putString(getString(R.string.length_menstruation_pref), String.valueOf(bundleS.getInt("lengthperiod")));
        // A null name (cleared in the reminder step) removes the key.
        editor.putString(getString(R.string.pill_name_pref), bundleS.getString("pillname"));
        editor.putString(getString(R.string.reminder_time_pref), bundleS.getString("remindertime"));
        editor.putString(getString(R.string.reminder_interval_pref), String.valueOf(bundleS.getInt("intervalreminder")));
        editor.putString(getString(R.string.reminder_text_pref), bundleS.getString("remindertext"));
        editor.putInt(getString(R.string.sound_pref), bundleS.getInt("sound"));
        editor.putBoolean(getString(R.string.taken_today_pref), takenToday);
        editor.putString(getString(R.string.access_code_pref), bundleS.getString("accesscode"));
        // With this flag and KEY_FIRST_TIME_START both false, the launch screen opens the tabs
        // instead of the tour, as SplashActivityTest checks.
        editor.putBoolean(Const.KEY_FIRST_TIME_SET_UP, false);
        editor.apply();

        // Day 1 of the cycle is the blister's first day, so it started currentDay - 1 days ago.
        Calendar start = Calendar.getInstance();
        // For currentDay 3 this goes back 2 days, so today is the third day of the blister; for
        // currentDay 1 the blister starts today.
        start.add(Calendar.DAY_OF_MONTH, 1 - currentDay);
        BlisterManager blisterManager = component.blisterManager();
        blisterManager.createBlister(start);

        if (takenToday) {
            Date now = new Date();
            Pill pillToday = blisterManager.getPillAtDate(now);
            // No pill for today, or an empty slot, leaves nothing to mark.
            if (pillToday != null && pillToday.getPillState() != PillState.PILL_STATE_EMPTY) {
                pillToday.setStateTaken();
                // Pill states are kept per day in the calendar store, as the home screen does.
                CalendarDao calendarDao = component.calendarDao();
                // Today's calendar row, looked up by its standard date, takes the pill's new state
                // and is saved with create-or-update.
                PRCalendarDate calendarDate = calendarDao.doQueryForDate(PRCalendarDate.getStandardDate(now.getTime()));
                calendarDate.setPillState(pillToday.getPillState());
                calendarDao.doCreateOrUpdate(calendarDate);
            }
        }

        // Last, so the alarm is set from the reminder time and blister stored above.
        SchedulingManager.getInstance(requireContext()).setReminderTime();
    }
}
