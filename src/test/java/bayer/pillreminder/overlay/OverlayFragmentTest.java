/*
 * Tests the diary overlay on the home tab. finishedSetup and startHome build a set-up home tab,
 * and each diary icon opens the overlay's page for it. The test saves a period day, then closes
 * another page without saving. A second activity then shows that the saved entry came back from
 * storage and the unsaved text did not.
 */
package bayer.pillreminder.overlay;

import static bayer.pillreminder.home.HomeTestSupport.app;
import static bayer.pillreminder.home.HomeTestSupport.clickIcon;
import static bayer.pillreminder.home.HomeTestSupport.finishedSetup;
import static bayer.pillreminder.home.HomeTestSupport.home;
import static bayer.pillreminder.home.HomeTestSupport.idle;
import static bayer.pillreminder.home.HomeTestSupport.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import bayer.pillreminder.activity.TabActivity;
import bayer.pillreminder.database.CalendarDao;

import com.bayer.ph.pillreminderhk.R;

/**
 * The diary overlay of the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayFragmentTest {

    /**
     * The overlay is a child fragment of the home fragment, found by its tag.
     */
    private static OverlayFragment overlay(TabActivity activity) {
        return (OverlayFragment) home(activity).getChildFragmentManager().findFragmentByTag(OverlayFragment.TAG_NAME);
    }

    @Test
    public void savingAPeriodDayMarksTodayAndIsShownAgainAfterARestart() {
        // Blister type "5" was started five days ago.
        finishedSetup("5", 5);
        TabActivity activity = startHome();
        // The overlay is attached but starts hidden, and no period-day label is shown.
        assertTrue(overlay(activity).isHidden());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_period_day).getVisibility());

        clickIcon(activity, R.string.home_menstruation);
        assertFalse(overlay(activity).isHidden());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_page_menstruation).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_page_symptoms).getVisibility());
        ((CheckBox) activity.findViewById(R.id.cb_overlay_period)).setChecked(true);
        // Save writes the checked period state for today, hides the overlay and shows the
        // period-day label.
        activity.findViewById(R.id.tv_overlay_save).performClick();
        idle();

        assertTrue(overlay(activity).isHidden());
        assertTrue(new CalendarDao(app()).doQueryIsPeriodDate(new Date()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_period_day).getVisibility());

        // the other icons open their pages; closing without saving keeps the entry
        clickIcon(activity, R.string.home_symptoms);
        assertEquals(activity.getString(R.string.overlay_symptoms_title),
                ((TextView) activity.findViewById(R.id.tv_overlay_title)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_overlay_symptoms)).setText("Headache");
        // Close hides the overlay without saving the symptoms text.
        activity.findViewById(R.id.tv_overlay_close).performClick();
        idle();
        assertTrue(overlay(activity).isHidden());

        // The new activity reads the stored entry: the period box is checked again, while the
        // symptoms field is empty because it was never saved.
        TabActivity again = startHome();
        clickIcon(again, R.string.home_sex);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_page_sex).getVisibility());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_overlay_period)).isChecked());
        assertEquals("", ((EditText) again.findViewById(R.id.et_overlay_symptoms)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.txt_period_day).getVisibility());
    }
}
