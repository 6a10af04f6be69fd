/*
 * Tests the info tab of TabActivity after setup. setUp marks setup as done, creates a blister and
 * selects the info tab. openEveryRow then walks the visible rows, opens each one's page, checks
 * its title and goes back. Along the way it records titles in mTitles and web page URLs in mUrls.
 * Each test compares these records with the rows and assets expected for a locale qualifier, and
 * assertAssetsExist checks that every recorded URL names a real asset. Glossary rows and the
 * notification page go through the same tab stack and are checked on their own.
 */
package bayer.pillreminder.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import bayer.pillreminder.activity.TabActivity;
import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.common.Const;

import com.bayer.ph.pillreminderhk.R;

/**
 * The info tab of TabActivity after setup: each visible row opens its page, back returns to the
 * list through the tab stack; web pages load the asset of the locale's branch.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoTabTest {
    /**
     * This is shared with the component lookups in setUp and with asset access.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();
    private TabActivity mActivity;
    /** Title of each page opened from the list, in list order. */
    private final List<String> mTitles = new ArrayList<>();
    /** Row id name to the URL its web page loaded. */
    private final Map<String, String> mUrls = new LinkedHashMap<>();

    @Before
    public void setUp() {
        // Setup is marked done with blister type "1", and a blister starting today is created, so
        // the activity opens on its tabs as it does after setup.
        BaseApplication.getComponent(mApp).sharedPreferences().edit()
                .putBoolean(Const.KEY_FIRST_TIME_SET_UP, false)
                .putString(mApp.getString(R.string.blister_type_pref), "1")
                .commit();
        BaseApplication.getComponent(mApp).blisterManager().createBlister(Calendar.getInstance());
        mActivity = Robolectric.buildActivity(TabActivity.class).setup().get();
        // The main looper is idled after the tab switch, so the info fragment is attached before
        // info() looks it up.
        mActivity.selectTab(Const.TAB_INFO);
        idle();
    }

    private static void idle() {
        // Only tasks that are already due run here, and the clock is not moved, unlike
        // HomeTestSupport.idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private InfoFragment info() {
        return (InfoFragment) mActivity.getSupportFragmentManager().findFragmentByTag(Const.TAB_INFO);
    }

    private Fragment top() {
        // The page on top of the info tab's stack is the last one pushed, which is the page just
        // opened.
        return mActivity.getStacks().get(Const.TAB_INFO).peek().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void back(Fragment page) {
        // Each detail page has its own ll_back control, and clicking it pops the page off the tab
        // stack.
        page.getView().findViewById(R.id.ll_back).performClick();
        idle();
    }

    /**
     * Clicks every visible row of the list but the glossary, checks the page's title against the
     * row's label, notes the URL of web pages, and goes back.
     */
    private void openEveryRow() {
        List<RelativeLayout> rows = new ArrayList<>();
        // Rows are gathered depth-first in layout order, which is the order mTitles is compared
        // in.
        collectRows((ViewGroup) info().getView().findViewById(R.id.layoutInfoMain), rows);
        for (RelativeLayout row : rows) {
            String label = ((TextView) row.getChildAt(0)).getText().toString();
            // A visible row with no click listener fails here, before the click.
            assertTrue(label + " clickable", row.hasOnClickListeners());
            row.performClick();
            idle();
            Fragment page = top();
            assertEquals(label, text(page.getView(), R.id.info_details_toolbar_title));
            mTitles.add(label);
            if (page instanceof InfoDetailsWebviewFragment) {
                WebView webView = page.getView().findViewById(R.id.info_detail_webview);
                // URLs are keyed by the resource entry name of the row's id, for example
                // layoutInfoImprint.
                mUrls.put(mApp.getResources().getResourceEntryName(row.getId()), shadowOf(webView).getLastLoadedUrl());
            }
            back(page);
            // After going back, only the list remains on the stack and no child fragments are
            // left.
            assertEquals(1, mActivity.getStacks().get(Const.TAB_INFO).size());
            assertTrue(info().getChildFragmentManager().getFragments().isEmpty());
        }
    }

    private static void collectRows(ViewGroup group, List<RelativeLayout> rows) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A shown RelativeLayout counts as a row and is not searched further. isShown is false
            // if the view or any ancestor is hidden, so rows hidden for a locale are skipped. The
            // glossary row is left out because it opens a list of its own. Other view groups are
            // searched recursively.
            if (child instanceof RelativeLayout && child.isShown() && child.getId() != R.id.glossary_cate) {
                rows.add((RelativeLayout) child);
            } else if (child instanceof ViewGroup) {
                collectRows((ViewGroup) child, rows);
            }
        }
    }

    private void assertAssetsExist() throws IOException {
        for (String url : mUrls.values()) {
            try (InputStream in = mApp.getAssets().open(url.replace("file:///android_asset/", ""))) {
                assertNotNull(in);
            }
        }
    }

    @Test
    public void everyRowOpensItsPageAndBackReturnsToTheList() throws IOException {
        openEveryRow();
        // In the default locale there are eleven rows, and only the imprint is a web page.
        assertEquals(Arrays.asList("How does the pill work?", "I missed a pill", "Contraception",
                "Risks and side effects", "The female cycle", "Sexually transmitted diseases",
                "Reminder alarm", "Your data", "Using the app", "Imprint", "Contact"), mTitles);
        assertEquals(Map.of("layoutInfoImprint", "file:///android_asset/imprint_gl.htm"), mUrls);
        assertAssetsExist();
    }

    @Test
    @Config(qualifiers = "zh-rHK")
    public void hongKongShowsTermsAndPrivacyAndLoadsItsPages() throws IOException {
        openEveryRow();
        assertEquals(Arrays.asList("I missed a pill", "Risks and side effects", "Reminder alarm",
                "Your data", "Using the app", "Contact", "Terms of use", "Privacy statement", "Imprint"), mTitles);
        assertEquals(Map.of(
                "layoutInfoContact", "file:///android_asset/contact_hk.htm",
                "layoutInfoTerms", "file:///android_asset/term_of_use_hk.htm",
                "layoutInfoPrivacy", "file:///android_asset/privacy_hk_en.htm",
                "layoutInfoImprint", "file:///android_asset/imprint_hk.htm"), mUrls);
        assertAssetsExist();
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void germanyLoadsItsImprintWithTheLogo() throws IOException {
        // Only the imprint row is clicked here; the logo view above the web page must be visible.
        View row = info().getView().findViewById(R.id.layoutInfoImprint);
        row.performClick();
        idle();
        View page = top().getView();
        assertEquals("file:///android_asset/imprint_de.htm",
                shadowOf((WebView) page.findViewById(R.id.info_detail_webview)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.logo_in_webview).getVisibility());
        // The URL is recorded by hand, so assertAssetsExist also checks this asset.
        mUrls.put("imprint", "file:///android_asset/imprint_de.htm");
        assertAssetsExist();
    }

    @Test
    @Config(qualifiers = "pt-rPT")
    public void portugalShowsPrivacyAndLoadsItsPages() throws IOException {
        openEveryRow();
        // Only the presence of the privacy row is checked here, not the full row order.
        assertTrue(mTitles.contains("Privacy statement"));
        assertEquals(Map.of(
                "layoutInfoImprint", "file:///android_asset/imprint_pt.htm",
                "layoutInfoPrivacy", "file:///android_asset/privacy_pt.htm",
                "layoutInfoContact", "file:///android_asset/contact_pt.htm"), mUrls);
        assertAssetsExist();
    }

    @Test
    public void glossaryRowsOpenTheirDetailsAndBackReturnsStepByStep() {
        info().getView().findViewById(R.id.glossary_cate).performClick();
        idle();
        InfoGlossaryFragment glossary = (InfoGlossaryFragment) top();
        // These are the eight glossary rows, each found by id in the glossary page.
        int[] rows = {R.id.rl_AvarageLength, R.id.rl_CurrentdayInCycle, R.id.rl_BlisterType,
                R.id.rl_BlisterStock, R.id.rl_ReminderInterval, R.id.rl_MisspillWindow,
                R.id.rl_FirstLastDayPeriod, R.id.rl_28DayBlister};
        for (int id : rows) {
            ViewGroup row = glossary.getView().findViewById(id);
            String label = ((TextView) row.getChildAt(0)).getText().toString();
            row.performClick();
            idle();
            Fragment details = top();
            assertTrue(details instanceof InfoDetailsFragment);
            assertEquals(label, text(details.getView(), R.id.info_details_toolbar_title));
            assertTrue(text(details.getView(), R.id.tvInfoDetailsBody).length() > 0);
            back(details);
            // Back from a details page returns to the glossary, not to the list.
            assertEquals(glossary, top());
        }
        // A second back closes the glossary, leaving only the list on the stack.
        back(glossary);
        assertEquals(1, mActivity.getStacks().get(Const.TAB_INFO).size());
        assertTrue(info().getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void notificationPageSelectedOpensTheNotificationPage() {
        // This is called directly on the fragment, not through a row click.
        info().notificationPageSelected();
        idle();
        Fragment page = top();
        assertTrue(page instanceof InfoNotificationFragment);
        assertEquals("Reminders and notifications", text(page.getView(), R.id.info_notification_title));
        back(page);
        assertEquals(1, mActivity.getStacks().get(Const.TAB_INFO).size());
    }
}
