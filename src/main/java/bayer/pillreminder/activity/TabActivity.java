package bayer.pillreminder.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bayer.ph.pillreminderhk.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import bayer.pillreminder.common.Const;
import bayer.pillreminder.home.HomeFragment;
import bayer.pillreminder.info.InfoFragment;
import bayer.pillreminder.settings.SettingsFragment;

/**
 * The main screen: the Home, Settings and Info tabs. Each tab keeps a stack of the fragments shown
 * in it; element 0 is the tab's root fragment, added when the tab is first selected.
 */
public class TabActivity extends AppCompatActivity {

    /**
     * Implemented by the settings tab's root to open the backup page.
     */
    public interface BackupPageSelectedListener {
        void backupPageSelected();
    }

    /**
     * Implemented by the info tab's root to open the notification page.
     */
    public interface NotificationPageSelectedListener {
        void notificationPageSelected();
    }

    private static final String[] TABS = {Const.TAB_HOME, Const.TAB_SETTING, Const.TAB_INFO};
    private static final int[] TAB_VIEWS = {R.id.tab_home, R.id.tab_setting, R.id.tab_info};

    private final Map<String, Stack<WeakReference<Fragment>>> mStacks = new HashMap<>();
    private String mCurrentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        for (int i = 0; i < TABS.length; i++) {
            String tab = TABS[i];
            mStacks.put(tab, new Stack<>());
            findViewById(TAB_VIEWS[i]).setOnClickListener(v -> selectTab(tab));
        }
        selectTab(Const.TAB_HOME);
    }

    public Map<String, Stack<WeakReference<Fragment>>> getStacks() {
        return mStacks;
    }

    /**
     * Records a fragment that the current screen of the tab has just added.
     */
    public void pushFragment(String tab, Fragment fragment) {
        mStacks.get(tab).push(new WeakReference<>(fragment));
    }

    /**
     * Shows the tab, adding its root fragment the first time.
     */
    public void selectTab(String tab) {
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = mCurrentTab == null ? null : manager.findFragmentByTag(mCurrentTab);
        if (current != null) {
            transaction.hide(current);
        }
        Fragment root = manager.findFragmentByTag(tab);
        if (root == null) {
            root = createRoot(tab);
            transaction.add(R.id.tab_content, root, tab);
            mStacks.get(tab).push(new WeakReference<>(root));
        } else {
            transaction.show(root);
        }
        transaction.commitNow();
        mCurrentTab = tab;
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TAB_VIEWS[i])).setTextColor(ContextCompat.getColor(this,
                    TABS[i].equals(tab) ? R.color.blue_tab : R.color.gray));
        }
    }

    private static Fragment createRoot(String tab) {
        switch (tab) {
            case Const.TAB_SETTING:
                return new SettingsFragment();
            case Const.TAB_INFO:
                return new InfoFragment();
            default:
                return new HomeFragment();
        }
    }

    /**
     * Back closes the top page of the current tab; at the tab's root it leaves the app.
     */
    @Override
    public void onBackPressed() {
        Stack<WeakReference<Fragment>> stack = mStacks.get(mCurrentTab);
        if (stack.size() > 1) {
            Fragment top = stack.pop().get();
            if (top != null && top.isAdded()) {
                top.getParentFragmentManager().beginTransaction().remove(top).commit();
            }
        } else {
            super.onBackPressed();
        }
    }
}
