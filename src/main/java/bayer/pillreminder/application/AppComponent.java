/*
 * Builds the shared preferences, the blister manager and the calendar DAO once from the
 * application context and hands the same instances to every caller, so all screens and receivers
 * see the same blister and calendar state.
 */
package bayer.pillreminder.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import bayer.pillreminder.common.blister.BlisterManager;
import bayer.pillreminder.database.CalendarDao;

/**
 * The application-wide object graph, written by hand in place of a Dagger component. One instance
 * per process, handed out by {@link BaseApplication#getComponent(Context)}.
 */
public class AppComponent {

    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    private final BlisterManager mBlisterManager;
    private final CalendarDao mCalendarDao;

    AppComponent(Context context) {
        // The application context lives as long as the process, so keeping it here holds no
        // activity in memory.
        mContext = context.getApplicationContext();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        mBlisterManager = new BlisterManager(mContext);
        mCalendarDao = new CalendarDao(mContext);
    }

    public Context context() {
        return mContext;
    }

    public SharedPreferences sharedPreferences() {
        return mSharedPreferences;
    }

    public BlisterManager blisterManager() {
        return mBlisterManager;
    }

    public CalendarDao calendarDao() {
        return mCalendarDao;
    }
}
