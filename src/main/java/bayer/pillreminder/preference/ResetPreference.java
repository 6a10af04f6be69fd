/*
 * A settings row whose click asks for confirmation and then wipes the app's state through the
 * application component. setMainActivity must be called before any click, because the dialog, the
 * component lookup and the restart all use that activity. The reset order is: the scheduled
 * reminder, the blister, the calendar, the preferences, then a new task for the setup tour.
 */
package bayer.pillreminder.preference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;

import bayer.pillreminder.alarm.SchedulingManager;
import bayer.pillreminder.application.AppComponent;
import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.setuptour.SetUpTourActivity;

import com.bayer.ph.pillreminderhk.R;

/**
 * After a confirmation, deletes the settings, the blister and the calendar entries and starts the
 * setup tour again in place of the hosting activity.
 */
public class ResetPreference extends Preference {
    /**
     * Set by the hosting screen and null until setMainActivity is called.
     */
    private Activity mMainActivity;

    public ResetPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMainActivity(Activity activity) {
        mMainActivity = activity;
    }

    @Override
    protected void onClick() {
        new AlertDialog.Builder(mMainActivity)
                .setTitle(getTitle())
                .setMessage(R.string.settings_reset_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> reset())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void reset() {
        AppComponent component = BaseApplication.getComponent(mMainActivity);
        SchedulingManager.getInstance(mMainActivity).removeReminderTime();
        component.blisterManager().deleteBlister();
        component.calendarDao().clearAll();
        // Editor.clear is applied before the puts in the same commit, so only these two flags
        // remain; commit writes them synchronously before the setup tour starts.
        component.sharedPreferences().edit()
                .clear()
                .putBoolean(Const.KEY_FIRST_TIME_START, false)
                .putBoolean(Const.KEY_FIRST_TIME_SET_UP, true)
                .commit();
        Intent intent = new Intent(mMainActivity, SetUpTourActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the old task, so back cannot return to
        // the screens from before the reset.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mMainActivity.startActivity(intent);
        mMainActivity.finish();
    }
}
