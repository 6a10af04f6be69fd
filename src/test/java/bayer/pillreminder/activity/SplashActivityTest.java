/*
 * Checks where SplashActivity sends the user, using the default shared preferences that
 * Robolectric starts empty for each test. start() builds the splash, expects it to finish at once
 * and returns the intent it started. A fresh install opens the tour with the first-start extra, a
 * second start opens it without, and a finished setup opens the tabs.
 */
package bayer.pillreminder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bayer.pillreminder.common.Const;
import bayer.pillreminder.setuptour.SetUpTourActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final SharedPreferences mPrefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private Intent start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartOpensTheTourWithTheTermsThenWithoutThem() {
        Intent first = start();
        assertEquals(SetUpTourActivity.class.getName(), first.getComponent().getClassName());
        // The extra is true only on the very first start.
        assertTrue(first.getBooleanExtra(Const.KEY_FIRST_TIME_START, false));

        Intent second = start();
        assertEquals(SetUpTourActivity.class.getName(), second.getComponent().getClassName());
        // The first start must have stored that the app has started, so the second tour intent has
        // no such extra.
        assertFalse(second.hasExtra(Const.KEY_FIRST_TIME_START));
    }

    @Test
    public void finishedSetupOpensTheTabs() {
        // Both flags false stand for a finished setup, as the tour's Start button leaves them.
        mPrefs.edit().putBoolean(Const.KEY_FIRST_TIME_START, false)
                .putBoolean(Const.KEY_FIRST_TIME_SET_UP, false).commit();
        assertEquals(TabActivity.class.getName(), start().getComponent().getClassName());
    }
}
