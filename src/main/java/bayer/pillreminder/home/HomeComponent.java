package bayer.pillreminder.home;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bayer.pillreminder.application.AppComponent;
import bayer.pillreminder.common.blister.BlisterManager;
import bayer.pillreminder.dialog.MessageDialog;
import bayer.pillreminder.overlay.OverlayFragment;

import com.bayer.ph.pillreminderhk.R;

/**
 * The home screen's object graph, written by hand in place of a Dagger subcomponent. HomeFragment
 * builds a new one on every resume.
 */
public class HomeComponent {

    private final AppComponent mAppComponent;

    public static class Initializer {
        public static HomeComponent init(AppComponent appComponent, HomeFragment fragment,
                                         FragmentActivity activity) {
            return new HomeComponent(appComponent);
        }
    }

    private HomeComponent(AppComponent appComponent) {
        mAppComponent = appComponent;
    }

    /**
     * Fills the fragment's view models, manager, refresh action and overlay. The overlay is added
     * hidden to the fragment's own container once and found again on later calls.
     */
    public void inject(HomeFragment fragment) {
        BlisterManager blisterManager = mAppComponent.blisterManager();
        MessageDialog messageDialog = new MessageDialog();
        HomeViewModel homeViewModel = new HomeViewModel(fragment, blisterManager, messageDialog);
        BlisterViewModel blisterViewModel = new BlisterViewModel(fragment, homeViewModel, mAppComponent.calendarDao());
        BoardViewModel boardViewModel = new BoardViewModel(blisterViewModel);

        fragment.mSharedPreferences = mAppComponent.sharedPreferences();
        fragment.mBlisterManager = blisterManager;
        fragment.mMessageDialog = messageDialog;
        fragment.mHomeViewModel = homeViewModel;
        fragment.mBlisterViewModel = blisterViewModel;
        fragment.mBoardViewModel = boardViewModel;
        fragment.mRefresh = new HomeRefreshAction(homeViewModel, blisterViewModel, boardViewModel);

        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        OverlayFragment overlay = (OverlayFragment) fragmentManager.findFragmentByTag(OverlayFragment.TAG_NAME);
        if (overlay == null) {
            overlay = new OverlayFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.fl_overlay_container, overlay, OverlayFragment.TAG_NAME)
                    .hide(overlay)
                    .commitNow();
        }
        fragment.mOverlayFragment = overlay;
    }
}
