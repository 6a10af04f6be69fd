/*
 * Checks which open_screen analytics events the app sends as screens open, by reading the log
 * lines the analytics class writes. setUp marks setup as done and stores blister type 1 with a
 * blister starting today, so the tabs open without the tour. openThreeScreens opens the welcome
 * step, the glossary and the what's-new page, and returns the matching log lines in order. The
 * tests compare a Hong Kong locale, the default locale, and a tracking preference switched off
 * before the application's onCreate runs again.
 */
package bayer.pillreminder.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import bayer.pillreminder.activity.TabActivity;
import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.settings.WhatsNewWebviewFragment;
import bayer.pillreminder.setuptour.SetUpTourActivity;

import com.bayer.ph.pillreminderhk.R;

/**
 * Open-screen events sent by the screens, through the tracker BaseApplication sets up. The
 * analytics stand-in logs each event under the tag "FA".
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenTrackingTest {
    private final Application mApp = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // commit writes at once, so the first activity built already sees setup as done and a
        // blister type.
        BaseApplication.getComponent(mApp).sharedPreferences().edit()
                .putBoolean(Const.KEY_FIRST_TIME_SET_UP, false)
                .putString(mApp.getString(R.string.blister_type_pref), "1")
                .commit();
        // A blister starting today gives the tab screens a current blister to show.
        BaseApplication.getComponent(mApp).blisterManager().createBlister(Calendar.getInstance());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the welcome page of the tour, the glossary and the what's-new page; returns the
     * open_screen events logged.
     */
    private List<String> openThreeScreens() {
        // Only the tour's welcome step is opened here, which gives the first event.
        Robolectric.buildActivity(SetUpTourActivity.class).setup();
        idle();

        TabActivity tabs = Robolectric.buildActivity(TabActivity.class).setup().get();
        // Selecting the info tab and clicking the glossary category opens the glossary.
        tabs.selectTab(Const.TAB_INFO);
        tabs.getSupportFragmentManager().findFragmentByTag(Const.TAB_INFO).getView()
                .findViewById(R.id.glossary_cate).performClick();
        idle();

        tabs.selectTab(Const.TAB_SETTING);
        Fragment settings = tabs.getSupportFragmentManager().findFragmentByTag(Const.TAB_SETTING);
        WhatsNewWebviewFragment whatsNew = new WhatsNewWebviewFragment();
        // commitNow attaches the what's-new page at once, before pushFragment registers it with
        // the settings tab.
        settings.getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, whatsNew).commitNow();
        tabs.pushFragment(Const.TAB_SETTING, whatsNew);
        idle();

        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            // Other analytics lines are ignored; only open_screen events count.
            if (item.msg.contains("name=open_screen")) {
                events.add(item.msg);
            }
        }
        return events;
    }

    @Test
    @Config(qualifiers = "zh-rHK")
    public void hongKongSendsOneEventPerScreen() {
        List<String> events = openThreeScreens();
        // The list itself is the failure message, showing what was logged.
        assertEquals(events.toString(), 3, events.size());
        String[] screens = {"Welcome tour - choose blister", "Glossary", "Whats new Setting"};
        // Events must arrive in the order the screens were opened, each carrying HK and zh.
        for (int i = 0; i < screens.length; i++) {
            String event = events.get(i);
            assertTrue(event, event.contains("screen_name=" + screens[i]));
            assertTrue(event, event.contains("country_code=HK"));
            assertTrue(event, event.contains("content_language=zh"));
        }
    }

    @Test
    public void usSendsNothing() {
        // Without qualifiers the default en-US configuration applies, and no screen logs an event.
        assertEquals(0, openThreeScreens().size());
    }

    @Test
    @Config(qualifiers = "zh-rHK")
    public void trackingSwitchedOffAtStartSendsNothingUntilSwitchedOn() {
        BaseApplication.getComponent(mApp).sharedPreferences().edit()
                .putBoolean("google_analytics_tracking", false).commit();
        // Running onCreate again makes the application start with tracking off.
        mApp.onCreate();
        assertEquals(0, openThreeScreens().size());

        // The log keeps the lines of the first call, which added none, so all 3 come from this
        // call; switching on works without restarting the application.
        BaseApplication.getComponent(mApp).sharedPreferences().edit()
                .putBoolean("google_analytics_tracking", true).commit();
        assertEquals(3, openThreeScreens().size());
    }
}
