/*
 * Tests TimeFragment shown as a dialog. The show helper passes the start hour and minute as
 * arguments and records each reported time in mReported. The Done button reports the picker's time
 * and closes the dialog, while Cancel closes it and reports nothing.
 */
package bayer.pillreminder.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimeFragmentTest {
    /**
     * Each reported time is stored as "hour:minute", with no zero padding.
     */
    private final List<String> mReported = new ArrayList<>();

    private TimeFragment show(FragmentActivity activity, int hour, int minute) {
        TimeFragment fragment = new TimeFragment();
        Bundle args = new Bundle();
        args.putInt("Hour", hour);
        args.putInt("Minute", minute);
        fragment.setArguments(args);
        fragment.setOnTimeChangeListener((view, h, m) -> mReported.add(h + ":" + m));
        fragment.show(activity.getSupportFragmentManager(), "time");
        // Idling lets the dialog transaction run, so the fragment's views exist before they are
        // used.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void doneReportsThePickedTimeAndCancelReportsNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        TimeFragment done = show(activity, 7, 30);
        // Only the hour changes, so the minute from the arguments stays: 21 and 30 give "21:30".
        done.mTimePicker.setHour(21);
        done.mBtnDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("21:30"), mReported);
        assertFalse(done.isAdded());

        TimeFragment cancel = show(activity, 9, 15);
        assertEquals(9, cancel.mTimePicker.getHour());
        assertTrue(cancel.isAdded());
        cancel.mBtnCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Still only the entry from Done: Cancel added nothing.
        assertEquals(1, mReported.size());
        assertFalse(cancel.isAdded());
    }
}
