/*
 * Runs in the pt-BR configuration and checks that opening the tour there cancels an already
 * scheduled reminder, finishes the tour and starts AppStopMessageActivity. That screen's welcome
 * text must hold the stop message, and Back must close it.
 */
package bayer.pillreminder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import bayer.pillreminder.alarm.SchedulingManager;
import bayer.pillreminder.setuptour.SetUpTourActivity;

import com.bayer.ph.pillreminderhk.R;

/**
 * The Brazil expiry: today (past 2022/07/16) in pt-BR the app stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class AppStopTest {

    private final Application mApp = RuntimeEnvironment.getApplication();

    @Test
    public void startingInBrazilCancelsTheReminderAndShowsTheStopScreen() {
        ShadowAlarmManager alarms = shadowOf(mApp.getSystemService(AlarmManager.class));
        // A reminder is scheduled first so the test can see the start remove it.
        SchedulingManager.getInstance(mApp).setReminderTime();
        assertEquals(1, alarms.getScheduledAlarms().size());

        SetUpTourActivity tour = Robolectric.buildActivity(SetUpTourActivity.class).setup().get();
        // The check runs during setup(), so the tour is already finishing when it is returned.
        assertTrue(tour.isFinishing());
        assertNull(alarms.peekNextScheduledAlarm());
        // The stop screen is started through the application context, so its intent is read from
        // the application's shadow.
        Intent next = shadowOf(mApp).getNextStartedActivity();
        assertEquals(AppStopMessageActivity.class.getName(), next.getComponent().getClassName());

        AppStopMessageActivity stop = Robolectric.buildActivity(AppStopMessageActivity.class, next).setup().get();
        TextView message = stop.findViewById(R.id.text_welcome);
        assertEquals(mApp.getString(R.string.app_stop_message), message.getText().toString());
        // Back closes the stop screen instead of leading anywhere in the app.
        stop.onBackPressed();
        assertTrue(stop.isFinishing());
    }
}
